package y3;

/** Stand-in: kotlin.collections.CollectionsKt__IterablesKt under its minified name; h = collectionSizeOrDefault(10). */
public final class m_2 {
    private m_2() {}
    public static int h(Iterable<?> it) { return it instanceof java.util.Collection ? ((java.util.Collection<?>) it).size() : 10; }
}
