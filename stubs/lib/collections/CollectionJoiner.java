package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stand-in: readable names of kotlin.collections.CollectionsKt members; hand on to the real ones. */
public final class CollectionJoiner {
    private CollectionJoiner() {}
    public static <T> List<T> distinct(Iterable<? extends T> it) { return CollectionsKt.distinct(it); }
    /** joinToString$default (see y3.k_2.r) */
    public static String join(Iterable<?> it, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) { return y3.k_2.r(it, separator, prefix, postfix, transform, mask); }
    public static String joinToString(Iterable<?> it, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) { return y3.k_2.r(it, separator, prefix, postfix, transform, mask); }
    /** plus(elements) */
    public static <T> List<T> plus(Collection<? extends T> c, Iterable<? extends T> elements) { return CollectionsKt.plus(c, elements); }
    public static <T> List<T> sortedWith(Iterable<? extends T> it, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(it, comparator); }
    /** take(n), written (n, iterable) */
    public static <T> List<T> take(int n, Iterable<? extends T> it) { return CollectionsKt.take(it, n); }
    public static <T> List<T> toList(Iterable<? extends T> it) { return CollectionsKt.toList(it); }
    public static <T> Set<T> toSet(Iterable<? extends T> it) { return CollectionsKt.toSet(it); }
}
