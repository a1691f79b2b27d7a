package x;

/** Stand-in: androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy result); also any arrangement. */
public class f_2 implements g_2, h_2 {
    public final float space;
    public f_2(float space, boolean rtlMirror, Object alignment) { this.space = space; }
}
