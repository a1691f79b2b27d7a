package app.dashboard;

public abstract class OffsetMath {
    public static final long insetOffset(float inset, long value) {
        // Each component shrinks by inset, floored at 0: (5, 2) with inset 3 gives (2, 0).
        return d4_2.a(Math.max(0.0f, d0.a_2.b(value) - inset), Math.max(0.0f, d0.a_2.c(value) - inset));
    }
}
