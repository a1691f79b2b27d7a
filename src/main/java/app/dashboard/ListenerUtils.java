/*
 * Registers a plain Callback on an event source for a single event type by wrapping it in a
 * ListenerAdapter.
 */
package app.dashboard;

import activity.EventSource;
import activity.EventType;
import activity.ListenerAdapter;
import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerUtils {
    public static void addListener(EventSource eventSource, EventType type, Callback listener) {
        // Fails fast on a null event source.
        Intrinsics.checkNotNullParameter(eventSource, "<this>");
        eventSource.add(type, new ListenerAdapter(listener));
    }
}
