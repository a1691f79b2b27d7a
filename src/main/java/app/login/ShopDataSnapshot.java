/*
 * Immutable snapshot holding shop and currency, N and Amt pairs for today, yest and month, the
 * counts open, products and low, a week list of DayStats, a recent list of OrderRecord, and at;
 * equals, hashCode and toString cover all fourteen fields.
 */
package app.login;

import java.util.ArrayList;

public final class ShopDataSnapshot {
    public final long at;
    public final String currency;
    /**
     * The caller's list is kept by reference, not copied, so changing it later changes equals and
     * hashCode results.
     */
    public final ArrayList<OrderRecord> recent;
    public final String shop;
    public final long todayAmt;
    public final int todayN;
    public final long monthAmt;
    public final int monthN;
    public final long yestAmt;
    public final int yestN;
    public final int open;
    public final int low;
    public final int products;
    /**
     * Also held by reference; each DayStats entry compares by date, orders and amount.
     */
    public final ArrayList<DayStats> week;

    /**
     * Each period passes count then amount (todayN, todayAmt), and products comes before low;
     * several neighbouring arguments share a type, so a swap compiles unnoticed.
     */
    public ShopDataSnapshot(String shop, String currency, int todayN, long todayAmt, int yestN, long yestAmt, int monthN, long monthAmt, int open, int products, int low, ArrayList<DayStats> week, ArrayList<OrderRecord> recent, long at) {
        this.shop = shop;
        this.currency = currency;
        this.todayN = todayN;
        this.todayAmt = todayAmt;
        this.yestN = yestN;
        this.yestAmt = yestAmt;
        this.monthN = monthN;
        this.monthAmt = monthAmt;
        this.open = open;
        this.products = products;
        this.low = low;
        this.week = week;
        this.recent = recent;
        this.at = at;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Strings and lists are compared through equals on this object's values, so these must
            // be non-null; lists match element by element in order.
            return (other instanceof ShopDataSnapshot) && this.shop.equals(((ShopDataSnapshot) other).shop) && this.currency.equals(((ShopDataSnapshot) other).currency) && this.todayN == ((ShopDataSnapshot) other).todayN && this.todayAmt == ((ShopDataSnapshot) other).todayAmt && this.yestN == ((ShopDataSnapshot) other).yestN && this.yestAmt == ((ShopDataSnapshot) other).yestAmt && this.monthN == ((ShopDataSnapshot) other).monthN && this.monthAmt == ((ShopDataSnapshot) other).monthAmt && this.open == ((ShopDataSnapshot) other).open && this.products == ((ShopDataSnapshot) other).products && this.low == ((ShopDataSnapshot) other).low && this.week.equals(((ShopDataSnapshot) other).week) && this.recent.equals(((ShopDataSnapshot) other).recent) && this.at == ((ShopDataSnapshot) other).at;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.shop.hashCode();
        // Each step is the previous value times 31 plus the next hash, with int overflow wrapping;
        // e.g. shop hash 1 and currency hash 2 give 1*31+2 = 33 before todayN is added.
        return (((((((((((((((((((((((((iHashCode * 31) + this.currency.hashCode()) * 31) + Integer.hashCode(this.todayN)) * 31) + Long.hashCode(this.todayAmt)) * 31) + Integer.hashCode(this.yestN)) * 31) + Long.hashCode(this.yestAmt)) * 31) + Integer.hashCode(this.monthN)) * 31) + Long.hashCode(this.monthAmt)) * 31) + Integer.hashCode(this.open)) * 31) + Integer.hashCode(this.products)) * 31) + Integer.hashCode(this.low)) * 31) + this.week.hashCode()) * 31) + this.recent.hashCode()) * 31) + Long.hashCode(this.at);
    }

    public String toString() {
        // Prints currency under the label cur, and week and recent through their elements'
        // toString.
        return "Data(shop=" + this.shop + ", cur=" + this.currency + ", todayN=" + this.todayN + ", todayAmt=" + this.todayAmt + ", yestN=" + this.yestN + ", yestAmt=" + this.yestAmt + ", monthN=" + this.monthN + ", monthAmt=" + this.monthAmt + ", open=" + this.open + ", products=" + this.products + ", low=" + this.low + ", week=" + this.week + ", recent=" + this.recent + ", at=" + this.at + ")";
    }
}
