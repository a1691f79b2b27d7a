package F0;

/** Stand-in: androidx.compose.ui.text.AnnotatedString (plain text; a = text). */
public class f_2 implements CharSequence {
    public final String a;
    /**
     * Null becomes empty text and no spans are kept, unlike the library.
     */
    public f_2(String text) { a = text == null ? "" : text; }
    @Override public int length() { return a.length(); }
    @Override public char charAt(int i) { return a.charAt(i); }
    @Override public f_2 subSequence(int start, int end) { return new f_2(a.substring(start, end)); }
    @Override public String toString() { return a; }
    @Override public boolean equals(Object o) { return o instanceof f_2 s && s.a.equals(a); }
    @Override public int hashCode() { return a.hashCode(); }
}
