package app.dashboard;

public abstract class AutoCloseUtil {
    // When a cause is given, a failure while closing does not replace it.
    public static final void closeWithSuppressed(AutoCloseable autoCloseable, Throwable cause) throws Exception {
        // A null resource is ignored. Without a cause, a failure from close propagates to the
        // caller unchanged.
        if (autoCloseable != null) {
            if (cause == null) {
                autoCloseable.close();
                return;
            }
            try {
                autoCloseable.close();
            } catch (Throwable closeError) {
                ThrowableUtils.addSuppressedSafely(cause, closeError);
            }
        }
    }
}
