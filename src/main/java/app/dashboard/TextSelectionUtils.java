/*
 * Cuts text out of an L0.z_2 around its selection b, using F0.I_2.e of the selection as the lower
 * bound and F0.I_2.d as the upper.
 */
package app.dashboard;

public abstract class TextSelectionUtils {
    public static final F0.f_2 getSelectedText(L0.z_2 value) {
        F0.f_2 text = value.a;
        long selection = value.b;
        return text.subSequence(F0.I_2.e(selection), F0.I_2.d(selection));
    }

    public static final F0.f_2 getTextAfterCursor(L0.z_2 value, int maxChars) {
        F0.f_2 text = value.a;
        long selection = value.b;
        // The end is capped at the text length: with F0.I_2.d at 5, maxChars at 10 and length 8,
        // the range is 5 to 8.
        return text.subSequence(F0.I_2.d(selection), Math.min(F0.I_2.d(selection) + maxChars, value.a.a.length()));
    }

    public static final F0.f_2 getTextBeforeCursor(L0.z_2 value, int maxChars) {
        F0.f_2 text = value.a;
        long selection = value.b;
        // The start is clamped at 0: with F0.I_2.e at 3 and maxChars at 10, the range is 0 to 3.
        return text.subSequence(Math.max(0, F0.I_2.e(selection) - maxChars), F0.I_2.e(selection));
    }
}
