package x3;

import java.util.Objects;

/** Stand-in: kotlin.Pair under its minified name (f = first, g = second); core.DeviceEntry is a subclass. */
public class g_2 implements java.io.Serializable {
    public final Object f;
    public final Object g;

    public g_2(Object first, Object second) { f = first; g = second; }

    public kotlin.Pair<Object, Object> toPair() { return new kotlin.Pair<>(f, g); }
    @Override public boolean equals(Object o) { return o instanceof g_2 && Objects.equals(f, ((g_2) o).f) && Objects.equals(g, ((g_2) o).g); }
    @Override public int hashCode() { return Objects.hashCode(f) * 31 + Objects.hashCode(g); }
    @Override public String toString() { return "(" + f + ", " + g + ")"; }
}
