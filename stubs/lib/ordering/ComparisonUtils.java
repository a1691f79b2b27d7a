package ordering;

/** Stand-in: readable name of kotlin.comparisons.ComparisonsKt compareValues. */
public final class ComparisonUtils {
    private ComparisonUtils() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
