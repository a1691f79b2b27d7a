package layout;

/** Stand-in: readable name of Spacer (x.c_2.a). */
public final class Spacer {
    private Spacer() { }
    public static void emit(Object composer, Object modifier) { x.c_2.a(composer, modifier); }
    public static void spacer(Object composer, Object modifier) { x.c_2.a(composer, modifier); }
}
