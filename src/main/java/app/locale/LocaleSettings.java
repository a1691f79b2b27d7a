package app.locale;

/**
 * The UI language: "en" gives English text, any other code Bengali. The screens read the flag
 * under several names (bengali, bangla, bn, b); all hold the same value.
 */
public final class LocaleSettings {
    public final String language;
    public final boolean bengali;
    public final boolean bangla;
    public final boolean bn;
    public final boolean b;

    public LocaleSettings(String language) {
        this.language = "en".equals(language) ? "en" : "bn";
        this.bengali = !"en".equals(language);
        this.bangla = this.bengali;
        this.bn = this.bengali;
        this.b = this.bengali;
    }

    /** A count in the UI language's digits, e.g. 12 or \u09e7\u09e8. */
    public String formatCount(int count) {
        String digits = Integer.toString(count);
        if (!bengali) return digits;
        StringBuilder sb = new StringBuilder(digits.length());
        for (int i = 0; i < digits.length(); i++) {
            char ch = digits.charAt(i);
            sb.append(ch >= '0' && ch <= '9' ? (char) ('\u09e6' + (ch - '0')) : ch);
        }
        return sb.toString();
    }

    /** The number of orders with its word: "3 orders", "1 order", or the Bengali form. */
    public String ordersText(int count) {
        if (bengali) return formatCount(count) + "\u099f\u09bf \u0985\u09b0\u09cd\u09a1\u09be\u09b0";
        return count + (count == 1 ? " order" : " orders");
    }
}
