package app.decode;

/** androidx.collection ScatterSet/ScatterMap storage: the metadata words (one control byte a slot) and the slot values. */
public final class WordTable {
    public final long[] words;
    public final Object[] values;

    public WordTable(long[] words, Object[] values) {
        this.words = words;
        this.values = values;
    }
}
