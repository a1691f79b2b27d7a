package y3;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in: kotlin.collections.CollectionsKt___CollectionsKt under its minified name; hands on to the real CollectionsKt. */
public final class k_2 {
    private k_2() {}
    /** joinToString$default(separator, prefix, postfix, transform, mask): bit 0 separator, 1 prefix, 2 postfix, 5 transform default. */
    @SuppressWarnings("unchecked")
    public static String r(Iterable<?> it, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString((Iterable<Object>) it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 || prefix == null ? "" : (CharSequence) prefix,
                (mask & 4) != 0 || postfix == null ? "" : (CharSequence) postfix, -1, "...", (mask & 32) != 0 ? null : (Function1<Object, CharSequence>) transform);
    }
    /** plus(element) */
    public static <T> java.util.ArrayList<T> u(Collection<? extends T> c, T element) { java.util.ArrayList<T> r = new java.util.ArrayList<>(c.size() + 1); r.addAll(c); r.add(element); return r; }
}
