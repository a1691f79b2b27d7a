package app.util;

/** Stand-in: readable name of joinToString$default (y3.k_2.r). */
public final class CollectionJoiner {
    private CollectionJoiner() {}
    public static String joinToString$default(Iterable<?> it, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) { return y3.k_2.r(it, separator, prefix, postfix, transform, mask); }
}
