package app.login;

/**
 * The home figures: a ShopDataSnapshot together with the raw JSON it was parsed from (kept as home_cache).
 */
public final class HomeFigures extends ShopResult {
    public final ShopDataSnapshot data;
    public final String raw;

    public HomeFigures(ShopDataSnapshot data, String raw) {
        this.data = data;
        this.raw = raw;
    }
}
