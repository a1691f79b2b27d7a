package compose;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import headless.Root;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 4: the headless Compose core composes app code through setContent, keeps state and runs effects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeadlessComposeTest {
    private int clicks, effects;

    private Root compose(L3.Function2 content) {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setComposableContent(a, null, content);
        return Root.of(a);
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test public void appContentInAButtonIsShownAndPressed() {
        Root r = compose((c, ch) -> {
            H.b0_2.b((L3.Action) () -> { clicks++; return null; }, androidx.compose.ui.platform.a_2.a(X.l_2.a, "ok"), true,
                    null, null, null, null, null, T.f_2.b(1, new app.printer2.OutlinedButtonContent(0L, "Save"), c), (L.p_2) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(r.dump(), r.dump().contains("Button #ok [click]\n    Text \"Save\""));
        assertTrue(r.tap("Save"));
        assertEquals(1, clicks);
    }

    @Test public void rememberedStateSurvivesAndEffectsFollowTheirKey() {
        Root r = compose((cObj, ch) -> {
            L.p_2 c = (L.p_2) cObj;
            c.W(7);
            Object v = c.L();
            if (v == L.l_2.a) { v = L.d_2.G(0); c.d0(v); }
            L.f0_2 count = (L.f0_2) v;
            L.d_2.e(c, (L3.Function2) (scope, cont) -> { effects++; return kotlin.Unit.INSTANCE; }, count.h() >= 2);
            x.c_2.a(c, androidx.compose.foundation.a_2.f(androidx.compose.ui.platform.a_2.a(X.l_2.a, "inc"), true, null, null,
                    (L3.Action) () -> { count.i(count.h() + 1); return null; }, 0));
            headless.Ui.leaf(c, "Text", null).text = "n=" + count.h();
            c.u();
            return kotlin.Unit.INSTANCE;
        });
        idle();
        assertEquals(1, effects);
        for (int i = 0; i < 3; i++) { assertTrue(r.tap("inc")); idle(); }
        assertNotNull(r.dump(), r.findText("n=3"));
        assertEquals(2, effects);
    }
}
