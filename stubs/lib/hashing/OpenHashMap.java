/*
 * Lookups start at the hash's upper bits, compare its low 7 bits against 8 metadata bytes at a
 * time, and stop at an empty byte; removal leaves a deleted mark, and resize reinserts live
 * entries through put.
 */
package hashing;

import java.util.Arrays;

/**
 * Stand-in: readable name of androidx.collection.MutableScatterMap, with its open-addressing layout kept
 * (capacity mask, metadata bytes: 0x80 empty, 0xFE deleted, 0xFF sentinel, else the 7 low hash bits; keys/values
 * arrays), since the decompiled code probes metadata and keys itself.
 */
public class OpenHashMap {
    static final long ALL_EMPTY = 0x8080808080808080L, LSB = 0x0101010101010101L, MSB = 0x8080808080808080L;
    public long[] metadata = HashTables.EMPTY_GROUP;
    public Object[] keys = new Object[0], values = new Object[0];
    public int capacity, size;
    private int growthLimit;

    public OpenHashMap() { this(6); }

    public OpenHashMap(int initialCapacity) { init(initialCapacity == 7 ? 8 : initialCapacity + (initialCapacity - 1) / 7); }

    private void init(int unloaded) {
        capacity = unloaded > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(unloaded)) : 0;
        if (capacity == 0) metadata = HashTables.EMPTY_GROUP;
        else {
            metadata = new long[((capacity + 1 + 7) + 7 & ~7) >> 3];
            Arrays.fill(metadata, ALL_EMPTY);
            raw(capacity, 0xFF);
        }
        keys = new Object[capacity];
        values = new Object[capacity];
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8) - size;
    }

    private void raw(int offset, long value) {
        int i = offset >> 3, b = (offset & 7) << 3;
        metadata[i] = metadata[i] & ~(0xFFL << b) | value << b;
    }

    private void write(int index, long value) {
        raw(index, value);
        raw((index - 7 & capacity) + (7 & capacity), value);
    }

    private long group(int offset) {
        int i = offset >> 3, shift = (offset & 7) << 3;
        return metadata[i] >>> shift | -(long) shift >> 63 & metadata[i + 1] << 64 - shift;
    }

    private static int hash(Object key) { int h = (key == null ? 0 : key.hashCode()) * -862048943; return h ^ h << 16; }

    private int byteAt(int index) { return (int) (metadata[index >> 3] >> ((index & 7) << 3) & 0xFF); }

    private int find(Object key) {
        int h = hash(key), h2 = h & 0x7F, probe = h >>> 7 & capacity, step = 0;
        while (true) {
            long g = group(probe), x = g ^ LSB * h2, m = x - LSB & ~x & MSB;
            for (; m != 0; m &= m - 1) {
                int index = probe + (Long.numberOfTrailingZeros(m) >> 3) & capacity;
                if (java.util.Objects.equals(keys[index], key)) return index;
            }
            if ((g & ~g << 6 & MSB) != 0) return -1;
            step += 8;
            probe = probe + step & capacity;
        }
    }

    private int firstAvailable(int h1) {
        int probe = h1 & capacity, step = 0;
        while (true) {
            long g = group(probe), m = g & ~g << 7 & MSB;
            if (m != 0) return probe + (Long.numberOfTrailingZeros(m) >> 3) & capacity;
            step += 8;
            probe = probe + step & capacity;
        }
    }

    private int insertIndex(Object key) {
        int found = find(key);
        if (found >= 0) return found;
        int h = hash(key), index = firstAvailable(h >>> 7);
        // With no growth left and a slot that is not a deleted one, this always grows to
        // capacity*2+1 (6 from empty); androidx first rehashes in place to purge deleted slots
        // when capacity exceeds 8 and size*32 is at most capacity*25.
        if (growthLimit == 0 && byteAt(index) != 0xFE) {
            resize(capacity == 0 ? 6 : capacity * 2 + 1);
            index = firstAvailable(h >>> 7);
        }
        size++;
        if (byteAt(index) == 0x80) growthLimit--;
        write(index, h & 0x7F);
        return index;
    }

    private void resize(int newCapacity) {
        Object[] oldKeys = keys, oldValues = values;
        long[] oldMeta = metadata;
        int oldCapacity = capacity;
        size = 0;
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++)
            if ((oldMeta[i >> 3] >> ((i & 7) << 3) & 0xFF) < 0x80) put(oldKeys[i], oldValues[i]);
    }

    public Object get(Object key) { int i = find(key); return i >= 0 ? values[i] : null; }

    public boolean containsKey(Object key) { return find(key) >= 0; }

    public Object put(Object key, Object value) {
        int i = insertIndex(key);
        Object old = values[i];
        keys[i] = key;
        values[i] = value;
        return old;
    }

    public Object remove(Object key) {
        int i = find(key);
        if (i < 0) return null;
        Object old = values[i];
        size--;
        write(i, 0xFE);
        keys[i] = null;
        values[i] = null;
        return old;
    }

    public void clear() {
        size = 0;
        if (metadata != HashTables.EMPTY_GROUP) {
            Arrays.fill(metadata, ALL_EMPTY);
            raw(capacity, 0xFF);
        }
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public int getSize() { return size; }
}
