package activity;

/** Stand-in: a listener registry that ListenerUtils.addListener extends (add = register a listener for an event type). */
public interface EventSource {
    void add(EventType type, ListenerAdapter listener);
}
