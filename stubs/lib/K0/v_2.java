package K0;

/** Stand-in: androidx.compose.ui.text.font.FontWeight (j Normal, k Medium, l SemiBold, m Bold). */
public class v_2 implements Comparable<v_2> {
    public static final v_2 j = new v_2(400), k = new v_2(500), l = new v_2(600), m = new v_2(700);
    public final int a;
    /**
     * Accepts any weight, while the real FontWeight rejects values outside 1 to 1000.
     */
    public v_2(int weight) { a = weight; }
    public int getWeight() { return a; }
    @Override public int compareTo(v_2 o) { return Integer.compare(a, o.a); }
    @Override public boolean equals(Object o) { return o instanceof v_2 w && w.a == a; }
    @Override public int hashCode() { return a; }
    @Override public String toString() { return "FontWeight(" + a + ")"; }
}
