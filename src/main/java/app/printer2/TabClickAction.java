package app.printer2;

import app.navigation.NavTab;
import com.brabeza.app.MainActivity;
import kotlin.Unit;

/** A tab of the bottom bar: a light haptic tick, then the activity opens the tab. */
public final class TabClickAction implements L3.a_2 {
    public final m0.a_2 haptics;
    public final MainActivity activity;
    public final NavTab tab;
    public final int kind;

    public TabClickAction(m0.a_2 haptics, MainActivity activity, NavTab tab, int kind) {
        this.haptics = haptics;
        this.activity = activity;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.haptics.a(9);
        this.activity.openTab(this.tab);
        return Unit.INSTANCE;
    }
}
