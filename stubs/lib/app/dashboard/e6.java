package app.dashboard;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in: the key set of an immutable map (shaded Guava) under its minified name, a view of its key list. */
public final class e6 extends AbstractSet {
    public final transient Map map;
    public final transient List keys;

    public e6(Map map, List keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public boolean contains(Object o) { return map.get(o) != null; }

    @Override
    public Iterator iterator() { return keys.iterator(); }

    @Override
    public int size() { return keys.size(); }
}
