package D0;

/** Stand-in: androidx.compose.ui.semantics.SemanticsPropertiesKt (d = stateDescription, plus readable setters). */
public final class q_2 {
    private q_2() { }
    public static void d(h_2 r, String v) { r.set("stateDescription", v); }
    /**
     * Kept as a string; Compose stores a one-item list.
     */
    public static void setContentDescription(h_2 r, String v) { r.set("contentDescription", v); }
    public static void setSelected(h_2 r, boolean v) { r.set("selected", v); }
    public static void setRole(h_2 r, Object role) { r.set("role", role); }
    public static void setTestTag(h_2 r, String v) { r.set("testTag", v); }
}
