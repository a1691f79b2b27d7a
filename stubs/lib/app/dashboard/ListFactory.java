package app.dashboard;

import java.util.List;

/** Stand-in: kotlin.collections.CollectionsKt.listOf(element) under a readable name; hands on to the real one. */
public final class ListFactory {
    private ListFactory() {}

    public static <T> List<T> single(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
