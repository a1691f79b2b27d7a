package activity;

/** Stand-in: the event type a listener is registered for (ListenerUtils.addListener). */
public class EventType { }
