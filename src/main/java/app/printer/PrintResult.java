package app.printer;

import androidx.annotation.NonNull;

/**
 * Outcome of a print attempt, with a message for the user in Bangla and in
 * English.
 */
public final class PrintResult {

    /**
     * One shared instance serves every success, and both of its messages are empty.
     */
    @NonNull
    public static final PrintResult SUCCESS = new PrintResult(
            true, "", ""
    );

    public final boolean success;

    @NonNull
    public final String banglaMessage;

    @NonNull
    public final String englishMessage;

    public PrintResult(boolean success, @NonNull String banglaMessage, @NonNull String englishMessage) {
        this.success = success;
        this.banglaMessage = banglaMessage;
        this.englishMessage = englishMessage;
    }

    /** The English message for "en", the Bangla one for every other language. */
    @NonNull
    public String localMessage(@NonNull String lang) {
        // This is an exact, case-sensitive match, so "EN" or "en-US" get the Bangla message.
        if ("en".equals(lang)) return englishMessage;
        return banglaMessage;
    }
}
