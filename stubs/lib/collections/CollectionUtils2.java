package collections;

import kotlin.collections.CollectionsKt;

/** Stand-in: readable names of collectionSizeOrDefault(10): each gives the int capacity the caller passes to new ArrayList(int). */
public final class CollectionUtils2 {
    private CollectionUtils2() {}
    public static int collectionSize(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
    public static int toArrayList(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
    public static int toMutableList(Iterable<?> it) { return CollectionsKt.collectionSizeOrDefault(it, 10); }
}
