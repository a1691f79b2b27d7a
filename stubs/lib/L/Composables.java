package L;

/** Stand-in: readable name of Updater (L.d_2.R). */
public final class Composables {
    private Composables() { }
    public static void update(p_2 c, Object setter, Object value) { d_2.R(c, setter, value); }
    public static void set(p_2 c, Object setter, Object value) { d_2.R(c, setter, value); }
}
