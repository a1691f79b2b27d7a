/*
 * Bundles several no-argument UI actions in one class, chosen by kind. target and argument hold
 * the objects each kind casts to, and their roles vary by kind: for kind 2, target is the value
 * and argument is the state holder. The two-argument constructor always gives kind 7, which takes
 * the default path.
 */
package app.printer2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brabeza.app.MainActivity;

import app.dashboard.AutostartIntents;
import app.brabeza.ConnectionRequest;
import kotlin.Unit;
import printing.Station;
import app.login.OrderRecord;
import app.callbacks.AppState;
import app.callbacks.LoginError;

public final class MainActions implements L3.a_2 {
    public final int kind;
    public final Object argument;
    public final Object target;

    public MainActions(MainActivity activity, AppState model) {
        this.kind = 7;
        this.argument = model;
        this.target = activity;
    }

	@Override
	public final Object a() {
		switch (this.kind) {
			case 0:
				{
					String path = "/admin/shop/order/" + ((OrderRecord) this.argument).id;
					((MainActivity) this.target).navigateToPath(path);
					return Unit.INSTANCE;
				}
			case 1:
				{
					Context ctx = (Context) this.target;
					// The second settings intent is tried only when the first tryStart returns
					// false, and openFallbackSettings runs only when both return false.
					if (!AutostartIntents.tryStart(ctx,
							new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
							Uri.parse("package:" + ctx.getPackageName())))
							&& !AutostartIntents.tryStart(ctx, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))) {
						AutostartIntents.openFallbackSettings(ctx);
					}
					// The counter goes up whether or not any settings screen opened, for example
					// from 2 to 3.
					L.b0_2 counter = (L.b0_2) this.argument;
					counter.setValue(((Number) counter.getValue()).intValue() + 1);
					return Unit.INSTANCE;
				}
			case 2:
				((L.b0_2) this.argument).setValue((ConnectionRequest) this.target);
				return Unit.INSTANCE;
			case 3:
				{
					Station printer = (Station) this.argument;
					Integer id = printer.id;
					V.r_2 selected = (V.r_2) this.target;
					// Toggles membership: an id already selected is removed and any other id is
					// added, so two taps restore the original set.
					if (selected.contains(id)) {
						selected.remove(printer.id);
					} else {
						selected.add(printer.id);
					}
					return Unit.INSTANCE;
				}
			case 4:
				((MainActivity) this.target).openExternalLink(((LoginError) this.argument).url);
				return Unit.INSTANCE;
			case 5:
				((L3.c_2) this.target).f((String) this.argument);
				return Unit.INSTANCE;
			case 6:
				((MainActivity) this.target).setLanguage((String) this.argument);
				return Unit.INSTANCE;
			default:
				((AppState) this.argument).setLoading(false);
				((MainActivity) this.target).openBrabezaPath("/help");
				return Unit.INSTANCE;
		}
	}

    public MainActions(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
