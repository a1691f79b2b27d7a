package X;

/** Stand-in: androidx.compose.ui.Modifier; e = then. */
public interface o_2 {
    default o_2 e(o_2 other) { return headless.Mod.then(this, other); }
    default o_2 then(o_2 other) { return headless.Mod.then(this, other); }
}
