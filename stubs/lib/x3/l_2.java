package x3;

import java.util.Objects;

/** Stand-in: kotlin.Triple under its minified name (f, g, h = first, second, third). */
public final class l_2 implements java.io.Serializable {
    public final Object f, g, h;

    public l_2(Object first, Object second, Object third) { f = first; g = second; h = third; }

    @Override public boolean equals(Object o) { return o instanceof l_2 && Objects.equals(f, ((l_2) o).f) && Objects.equals(g, ((l_2) o).g) && Objects.equals(h, ((l_2) o).h); }
    @Override public int hashCode() { return Objects.hash(f, g, h); }
    @Override public String toString() { return "(" + f + ", " + g + ", " + h + ")"; }
}
