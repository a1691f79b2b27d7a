/*
 * Builds, once at class load, a lookup table sized by the number of NavTab constants, in which
 * position k holds k + 1 for k from 0 to 5.
 */
package app.printer2;

public abstract class PrinterStatusMapping {
    public static final int[] $SwitchMap$o3$PrinterStatus;

    static {
        // For example, index 3 holds 4, and any positions beyond index 5 keep 0.
        int[] ordinals = new int[app.navigation.NavTab.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o3$PrinterStatus = ordinals;
    }
}
