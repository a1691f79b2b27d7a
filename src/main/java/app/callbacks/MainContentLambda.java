/*
 * Compose content lambda with two kinds. Kind 0 draws AppScreens.WebAppScreen with the activity's
 * state and its shell's WebView. Any other kind puts a kind 0 instance inside
 * PrinterTheme.printerCard. Both skip their work when the flags and the composer allow it.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import com.brabeza.app.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.printer2.PrinterTheme;

import app.dashboard.AppScreens;

public final class MainContentLambda implements L3.Function2 {

    public final int kind;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the second argument equal 2 and
                // getSkipping() is true. Otherwise it composes the screen.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MainActivity mainActivity = this.activity;
                    AppScreens.WebAppScreen(mainActivity, mainActivity.state, mainActivity.getShell().webView, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // A fresh kind 0 lambda over the same activity becomes the card's content.
                    PrinterTheme.printerCard(T.f_2.b(-216134180, new MainContentLambda(this.activity, 0), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
