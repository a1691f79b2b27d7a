package Q0;

/** Stand-in: androidx.compose.ui.text.style.TextAlign (boxed; 3 = Center). */
public class i_2 {
    public final int a;
    public i_2(int value) { a = value; }
    @Override public boolean equals(Object o) { return o instanceof i_2 t && t.a == a; }
    @Override public int hashCode() { return a; }
}
