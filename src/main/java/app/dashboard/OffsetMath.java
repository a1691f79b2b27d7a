package app.dashboard;

public abstract class OffsetMath {
    public static final long insetOffset(float f, long value) {
        // Each component shrinks by f, floored at 0: (5, 2) with f 3 gives (2, 0).
        return d4_2.a(Math.max(0.0f, d0.a_2.b(value) - f), Math.max(0.0f, d0.a_2.c(value) - f));
    }
}
