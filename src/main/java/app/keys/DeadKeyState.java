package app.keys;

/** Compose DeadKeyCombiner: the dead (accent) key waiting for the next key. */
public final class DeadKeyState {
    public Integer pendingDeadChar;
}
