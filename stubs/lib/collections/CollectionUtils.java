package collections;

import java.util.List;

/** Stand-in: readable names of kotlin.collections.CollectionsKt listOf(vararg) and lastIndex. */
public final class CollectionUtils {
    private CollectionUtils() {}
    @SafeVarargs public static <T> List<T> listOf(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }
    public static int lastIndex(List<?> list) { return list.size() - 1; }
}
