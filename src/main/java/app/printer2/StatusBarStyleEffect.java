package app.printer2;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import com.brabeza.app.MainActivity;

import app.callbacks.AppState;
import app.callbacks.Screen;
import app.dashboard.z4;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Effect that sets the window's bar appearance from the current screen. getScreen() and dark
 * are read once per run, so a later change shows only after the effect runs again.
 */
public final class StatusBarStyleEffect extends D3.j_2 implements L3.e_2 {
    public final MainActivity activity;
    public final AppState viewModel;

    public StatusBarStyleEffect(MainActivity mainActivity, AppState appState, B3.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.viewModel = appState;
    }

    /**
     * Each call builds a fresh instance through g and runs its body at once; g ignores the scope
     * argument.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        V3.w_2 scope = (V3.w_2) obj;
        StatusBarStyleEffect effect = (StatusBarStyleEffect) g((B3.d_2) obj2, scope);
        Unit unit = Unit.INSTANCE;
        effect.j(unit);
        return unit;
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new StatusBarStyleEffect(this.activity, this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppState appState = this.viewModel;
        boolean lightBars;
        // Light system bar appearance on the web screen (unless dark) and on the offline screen.
        if ((appState.getScreen() == Screen.Web && !appState.dark) || appState.getScreen() == Screen.Offline) {
            lightBars = true;
        } else {
            lightBars = false;
        }
        Activity mainActivity = this.activity;
        Window window = mainActivity.getWindow();
        mainActivity.getWindow().getDecorView();
        int i = Build.VERSION.SDK_INT;
        z4 controller;
        // Checks go from the newest API level down; in any other order a newer device would take
        // an older branch.
        if (i >= 35) {
            controller = new l1.c0_2(window);
        } else if (i >= 30) {
            controller = new l1.b0_2(window);
        } else if (i >= 26) {
            controller = new l1.a0_2(window);
        } else {
            controller = new l1.Z_2(window);
        }
        // Both calls get the same flag, so the two settings never differ.
        controller.b(lightBars);
        controller.a(lightBars);
        return Unit.INSTANCE;
    }
}
