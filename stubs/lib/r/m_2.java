package r;

/** Stand-in: androidx.compose.animation.ChangeSize(alignment, size, animationSpec). */
public class m_2 {
    public final Object a, b, c;
    public m_2(Object alignment, Object size, Object spec) { a = alignment; b = size; c = spec; }
}
