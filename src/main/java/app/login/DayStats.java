/*
 * Value record of one date string with its orders count and amount; equals and hashCode use all
 * three fields, and toString prints Day(date=..., orders=..., amount=...).
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class DayStats {
    public final long amount;
    public final String date;
    public final int orders;

    /**
     * Arguments come as orders, amount, date, unlike the date-first order of toString.
     */
    public DayStats(int orders, long amount, String date) {
        this.date = date;
        this.orders = orders;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DayStats) && Intrinsics.areEqual(this.date, ((DayStats) other).date) && this.orders == ((DayStats) other).orders && this.amount == ((DayStats) other).amount;
        }
        return true;
    }

    public int hashCode() {
        // date must be non-null here, since its hashCode is called directly.
        return (((this.date.hashCode() * 31) + Integer.hashCode(this.orders)) * 31) + Long.hashCode(this.amount);
    }

    public String toString() {
        return "Day(date=" + this.date + ", orders=" + this.orders + ", amount=" + this.amount + ")";
    }
}
