package activity;

/** Stand-in: wraps a Function1 listener for an EventSource; onEvent hands the event on to it. */
public class ListenerAdapter {
    public final L3.c_2 listener;
    public ListenerAdapter(L3.c_2 listener) { this.listener = listener; }
    public void onEvent(Object event) { listener.invoke(event); }
}
