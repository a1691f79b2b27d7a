package collections;

/** Stand-in: readable name of kotlin.collections.CollectionsKt addAll(MutableCollection, Iterable). */
public final class CollectionAdder {
    private CollectionAdder() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean addAll(java.util.Collection c, Iterable elements) { return kotlin.collections.CollectionsKt.addAll(c, elements); }
}
