package y3;

import java.util.Collection;

/** Stand-in: kotlin.collections.CollectionsKt___CollectionsKt under its minified name; u = plus(element), giving an ArrayList. */
public final class k_2 {
    private k_2() {}
    /** plus(element) */
    public static <T> java.util.ArrayList<T> u(Collection<? extends T> c, T element) { java.util.ArrayList<T> r = new java.util.ArrayList<>(c.size() + 1); r.addAll(c); r.add(element); return r; }
}
