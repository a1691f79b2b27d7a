package D0;

/** Stand-in: androidx.compose.ui.semantics.Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image). */
public class e_2 {
    public final int value;
    public e_2(int value) { this.value = value; }
    public static e_2 a() { return new e_2(0); }
    /**
     * Unknown values print as Role plus the number, where the library prints Unknown.
     */
    @Override public String toString() { String[] n = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"}; return value >= 0 && value < n.length ? n[value] : "Role" + value; }
    @Override public boolean equals(Object o) { return o instanceof e_2 r && r.value == value; }
    @Override public int hashCode() { return value; }
}
