package app.login;

/**
 * This carries a ShopDataSnapshot together with the error message.
 */
public final class ErrorWithData extends ShopResult {
    public final ShopDataSnapshot data;
    public final String message;

    public ErrorWithData(ShopDataSnapshot data, String message) {
        this.data = data;
        this.message = message;
    }
}
