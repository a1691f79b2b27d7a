package app.keys;

/** Compose text-field UndoManager: dirty forces the next snapshot after a key command. */
public final class FocusRequesterHolder {
    public boolean dirty;
}
