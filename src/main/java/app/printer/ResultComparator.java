package app.printer;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Sort order depends on mode. Mode 0 takes map entries whose values are Pair with an
 * Integer value. Mode 1 takes Pair items with a String name. Any other mode takes strings
 * ending in a numeric suffix.
 */
public final class ResultComparator implements Comparator {
    public final int mode;

    public ResultComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0: {
                // Strongest signal first
                Map.Entry entry1 = (Map.Entry) a;
                Map.Entry entry2 = (Map.Entry) b;
                // Reading b before a swaps the arguments, which makes this a descending sort.
                Object first = entry2.getValue();
                Integer firstRssi = (Integer) ((Pair) first).getSecond();
                Object second = entry1.getValue();
                Integer secondRssi = (Integer) ((Pair) second).getSecond();
                return ComparisonsKt.compareValues(firstRssi, secondRssi);
            }
            case 1: {
                Pair entry1 = (Pair) a;
                Pair entry2 = (Pair) b;
                String first = (String) entry1.getFirst();
                // Lower-casing with Locale.ROOT keeps the name order case-insensitive and the same
                // on every device locale.
                String firstName = first.toLowerCase(java.util.Locale.ROOT);
                String second = (String) entry2.getFirst();
                String secondName = second.toLowerCase(java.util.Locale.ROOT);
                return ComparisonsKt.compareValues(firstName, secondName);
            }
            default: {
                String firstPath = (String) a;
                // Parses the text after the last '.' (the whole string if there is none), so "x.3"
                // sorts before "x.12". A non-numeric suffix throws NumberFormatException.
                Integer firstId = java.lang.Integer.parseInt(StringsKt.substringAfterLast(firstPath, '.', firstPath));
                String secondPath = (String) b;
                Integer secondId = java.lang.Integer.parseInt(StringsKt.substringAfterLast(secondPath, '.', secondPath));
                return ComparisonsKt.compareValues(firstId, secondId);
            }
        }
    }
}
