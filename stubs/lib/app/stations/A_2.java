package app.stations;

/** Stand-in: androidx.compose.animation.ExitTransitionImpl (a = plus; nothing animates headless). */
public class A_2 {
    public final H_2 data;
    public A_2(H_2 data) { this.data = data; }
    public A_2 a(Object other) { return this; }
}
