package H;

/** Stand-in: androidx.compose.material3.MaterialThemeKt (a = MaterialTheme): provides the color scheme and typography around its content. */
public final class Z_2 {
    private Z_2() { }
    public static void a(Object colorScheme, Object shapes, Object typography, Object content, L.p_2 c, int changed) {
        Runnable body = () -> headless.Ui.run(c, content);
        Runnable typed = typography == null ? body : () -> G1_2.a.provide(typography, body);
        if (colorScheme == null) typed.run(); else H_2.a.provide(colorScheme, typed);
    }
}
