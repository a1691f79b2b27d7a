package callbacks;

import java.util.Collection;
import java.util.Map;

import app.brabeza.ConnectionRequest;
import kotlin.Unit;
import printing.Station;

/**
 * Merged one-argument lambdas (app.stations.PredicateBlock, kind 0, is Crossfade's). Kind 2: a test print finished, records whether it
 * reached the printer (the status dot of that printer). Kind 3: a kitchen station's box was ticked or
 * cleared, adds or removes its id in the form's station selection.
 */
public class Callback implements L3.c_2 {
    public final Object target;
    public final int kind;
    public final Object item;

    public Callback(Object target, int kind, Object item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object f(Object value) {
        boolean on = Boolean.TRUE.equals(value);
        if (kind == 2) {
            ((Map) target).put(((ConnectionRequest) item).id, on);
        } else {
            Integer id = ((Station) item).id;
            Collection selected = (Collection) target;
            if (on) {
                if (!selected.contains(id)) selected.add(id);
            } else {
                selected.remove(id);
            }
        }
        return Unit.INSTANCE;
    }
}
