package v2;

/** Stand-in: androidx.compose.ui.text.TextRangeKt under a minified name (a = TextRange(start, end), packed like F0.I_2). */
public final class z_2 {
    private z_2() { }
    public static long a(int start, int end) { return F0.I_2.pack(start, end); }
}
