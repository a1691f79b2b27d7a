package app.dashboard;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;

/** Stand-in: the entry set of a one-entry immutable map (shaded Guava) under its minified name: one entry, key entries[0], value entries[1]. */
public final class d6 extends AbstractSet {
    public final Object map;
    public final transient Object[] entries;

    public d6(Object map, Object[] entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public Iterator iterator() { return List.of(new AbstractMap.SimpleImmutableEntry(entries[0], entries[1])).iterator(); }

    @Override
    public int size() { return 1; }
}
