package runtime;

/** Stand-in: readable runtime helpers (Updater.set, SnapshotStateList). */
public final class RuntimeHelpers {
    private RuntimeHelpers() { }
    public static void applyNodeUpdate(L.p_2 c, Object setter, Object value) { L.d_2.R(c, setter, value); }
    public static snapshots.StateList newStateList() { return new snapshots.StateList(); }
}
