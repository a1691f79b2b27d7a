/*
 * A read-only map holding exactly one mapping, stored in an array with the key at index 0 and the
 * value at index 1. Lookups compare only that key, and every mutator throws
 * UnsupportedOperationException. The key, value and entry views are built on first use and cached
 * in transient fields; the key and value views are SingleEntryList objects over the same array
 * with offset 0 or 1.
 */
package app.dashboard;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SingleEntryMap<K, V> implements Map<K, V>, Serializable {
    /**
     * The constructor stores the caller's array as given and every view receives this same
     * reference, so the views read the pair the constructor received.
     */
    public final transient Object[] entries;
    /**
     * Cached views are built lazily without locking; two threads may each build one, and the last
     * write wins.
     */
    public transient d6 entrySetCache;
    public transient e6 keySetCache;
    public transient SingleEntryList valuesCache;

    public SingleEntryMap(Object[] entries) {
        this.entries = entries;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // This relies on get never returning null for a present key, since get throws when the
        // stored value is null.
        return get(key) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        // This shares the values cache with values(), so whichever call runs first creates it for
        // both.
        SingleEntryList singleEntryList = this.valuesCache;
        if (singleEntryList == null) {
            singleEntryList = new SingleEntryList(this.entries, 1);
            this.valuesCache = singleEntryList;
        }
        return singleEntryList.contains(value);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        d6 cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        d6 created = new d6(this, this.entries);
        this.entrySetCache = created;
        return created;
    }

    @Override // java.util.Map
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        // Comparing entry sets makes this equal to any Map holding the same single mapping,
        // whatever its class.
        return entrySet().equals(((Map) other).entrySet());
    }

    @Override // java.util.Map
    @SuppressWarnings("unchecked")
    public final V get(Object requested) {
        V value = null;
        // A null key is never present, so get returns null without reading the array.
        if (requested != null) {
            Object[] entries = this.entries;
            Object key = entries[0];
            // Calling getClass throws NullPointerException when the stored key, or further down
            // the stored value, is null.
            key.getClass();
            if (key.equals(requested)) {
                value = (V) entries[1];
                value.getClass();
            }
        }
        return value;
    }

    @Override // java.util.Map
    public final V getOrDefault(Object key, V defaultValue) {
        V value = get(key);
        return value != null ? value : defaultValue;
    }

    @Override // java.util.Map
    public final int hashCode() {
        d6 cached = this.entrySetCache;
        if (cached == null) {
            cached = new d6(this, this.entries);
            this.entrySetCache = cached;
        }
        Iterator<Map.Entry<K, V>> it = cached.iterator();
        // Sums the entry hash codes, with a null entry counting as 0.
        int hash = 0;
        while (it.hasNext()) {
            Map.Entry next = it.next();
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return false;
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        e6 cached = this.keySetCache;
        if (cached != null) {
            return cached;
        }
        // The key view is the offset-0 SingleEntryList wrapped in e6.
        SingleEntryList singleEntryList = new SingleEntryList(this.entries, 0);
        e6 created = new e6(this, singleEntryList);
        this.keySetCache = created;
        return created;
    }

    @Override // java.util.Map
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        boolean first = true;
        // The minimum is always 8, the builder's starting capacity; the output reads as
        // {key=value}.
        int capacity = (int) Math.min(8L, 1073741824);
        StringBuilder sb = new StringBuilder(capacity);
        sb.append('{');
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        SingleEntryList singleEntryList = this.valuesCache;
        if (singleEntryList != null) {
            return singleEntryList;
        }
        SingleEntryList created = new SingleEntryList(this.entries, 1);
        this.valuesCache = created;
        return created;
    }
}
