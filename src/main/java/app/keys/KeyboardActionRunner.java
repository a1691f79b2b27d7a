package app.keys;

/** Compose KeyboardActionRunner: the field's keyboard actions, focus manager and keyboard controller for IME actions. */
public final class KeyboardActionRunner {
    public c0.g_2 focusManager;
    public x0.J0_2 keyboardController;
    public final Actions keyboardActions = new Actions();

    public Actions actions() { return keyboardActions; }

    /** KeyboardActions: the handlers of the done and next IME actions. */
    public static final class Actions {
        public L3.c_2 onDone;
        public L3.c_2 onNext;
    }
}
