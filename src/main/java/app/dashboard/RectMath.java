/*
 * Builds a d0.d_2 whose last two values add size components to offset's.
 */
package app.dashboard;

public abstract class RectMath {
    public static final d0.d_2 toRect(long offset, long size) {
        return new d0.d_2(d0.c_2.d(offset), d0.c_2.e(offset), d0.c_2.d(offset) + d0.f_2.d(size), d0.c_2.e(offset) + d0.f_2.b(size));
    }
}
