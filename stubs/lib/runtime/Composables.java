package runtime;

/** Stand-in: readable runtime helpers (Updater.set, mutableStateOf). */
public final class Composables {
    private Composables() { }
    public static void set(L.p_2 c, Object setter, Object value) { L.d_2.R(c, setter, value); }
    public static L.i0_2 mutableStateOf(Object value, Object policy) { return L.d_2.J(value, policy); }
    public static L.i0_2 mutableStateOf(Object value) { return L.d_2.K(value); }
}
