package app.push.pulse;

/** Stand-in: androidx.compose.animation.core.TweenSpec (also the spring/repeatable specs headless: no frames run). */
public class A_2 {
    public final int a;
    public final Object b;
    public A_2(int durationMillis, Object easing) { a = durationMillis; b = easing; }
}
