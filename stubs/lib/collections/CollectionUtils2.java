package collections;

/** Stand-in: readable names of collectionSizeOrDefault(10): each gives the int capacity the caller passes to new ArrayList(int). */
public final class CollectionUtils2 {
    private CollectionUtils2() {}
    public static int collectionSize(Iterable<?> it) { return y3.m_2.h(it); }
    public static int toArrayList(Iterable<?> it) { return y3.m_2.h(it); }
    public static int toMutableList(Iterable<?> it) { return y3.m_2.h(it); }
}
