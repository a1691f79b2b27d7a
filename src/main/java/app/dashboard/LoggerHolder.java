/*
 * Exposes a zero flags constant; loading the class also fetches the logger named after it.
 */
package app.dashboard;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
