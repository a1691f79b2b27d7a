package s;

/** Stand-in: androidx.compose.animation.core.EasingKt (b = LinearEasing). */
public final class z_2 {
    private z_2() { }
    public static final L3.c_2 b = x -> x;
}
