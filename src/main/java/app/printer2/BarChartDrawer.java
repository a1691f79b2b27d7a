/*
 * Draws one column per entry of state.week onto the g0.d_2 scope given to f. Each day gets an
 * equal slot holding a full-length track in highlightColor and a bar on top, scaled by its amount
 * against maxValue and by the current heightFraction value. The last day's bar uses primary and
 * earlier days use todayColor.
 */
package app.printer2;

import java.util.ArrayList;

import app.login.DayStats;
import app.login.ShopDataSnapshot;
import app.dashboard.d4_2;
import app.dashboard.f4;
import app.dashboard.i4;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BarChartDrawer implements L3.c_2 {
    public final ShopDataSnapshot state;
    public final long highlightColor;
    public final long maxValue;
    public final s.c_2 heightFraction;
    public final long primary;
    public final long todayColor;

    public BarChartDrawer(ShopDataSnapshot state, long highlightColor, long maxValue, s.c_2 heightFraction, long primary, long todayColor) {
        this.state = state;
        this.highlightColor = highlightColor;
        this.maxValue = maxValue;
        this.heightFraction = heightFraction;
        this.primary = primary;
        this.todayColor = todayColor;
    }

    @Override
    public final Object f(Object obj) {
        g0.d_2 scope = (g0.d_2) obj;
        ArrayList days = this.state.week;
        int count = days.size();
        float slot = d0.f_2.d(scope.c()) / count;
        // Bar width is 46 percent of a slot, capped at scope.K(34); a d0.f_2.d value of 700 with
        // seven days gives slot 100 and width 46 unless the cap is smaller.
        float width = 0.46f * slot;
        float maxWidth = scope.K(34);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int i = 0;
        for (Object item : days) {
            int next = i + 1;
            // Kotlin's indexed-iteration guard, which only fires if i wraps past
            // Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DayStats day = (DayStats) item;
            long amount = day.amount;
            float slotLeft = slot * ((float) i);
            // Adding half the unused slot space centres the bar within its slot.
            float left = slotLeft + ((slot - width) / 2);
            // background track spanning the full height
            g0.d_2.H(scope, this.highlightColor, f4.a(left, 0.0F), i4.a(width, d0.f_2.b(scope.c())), d4_2.a(width / 3, width / 3), null, 240);
            float height = (((float) amount) * d0.f_2.b(scope.c())) / ((float) this.maxValue);
            // heightFraction.c() is read on each draw, so a value of 0.5 draws every bar at half
            // its scaled height.
            float barHeight = ((Number) this.heightFraction.c()).floatValue() * height;
            // A non-zero amount never draws shorter than scope.K(4), so small sales stay visible,
            // while a zero amount may draw nothing.
            float minHeight = amount > 0L ? scope.K(4) : 0.0F;
            if (barHeight < minHeight) {
                barHeight = minHeight;
            }
            // The bar starts at the track's length minus barHeight, so both end at the same point.
            g0.d_2.H(scope, i == count - 1 ? this.primary : this.todayColor, f4.a(left, d0.f_2.b(scope.c()) - barHeight), i4.a(width, barHeight), d4_2.a(width / 3, width / 3), null, 240);
            i = next;
        }
        return Unit.INSTANCE;
    }
}
