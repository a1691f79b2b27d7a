package app.dashboard;

/** Stand-in: androidx.compose.runtime.saveable.RememberSaveableKt under a minified name (b = rememberSaveable(inputs, saver, init)). */
public final class G3_2 {
    private G3_2() { }
    public static Object b(Object[] inputs, Object saver, L3.a_2 init, L.p_2 c, int changed, int defaults) {
        return headless.Ui.remember(c, init::a);
    }
}
