package hashing;

/** Stand-in: androidx.collection ScatterMap constants under a readable name (EMPTY_GROUP = the metadata of a map with no storage). */
public final class HashTables {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};
    private HashTables() {}
}
