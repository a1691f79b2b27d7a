package app.stations;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in: Firebase encoders FieldDescriptor property steps, R8-merged (bind/f = properties {annotation type: annotation}, withOrder/g = next @Protobuf tag, install/k = frozen properties). */
public final class C_2 {
    private C_2() { }
    public static HashMap bind(Class<?> type, Object annotation) { HashMap m = new HashMap(); m.put(type, annotation); return m; }
    public static Object withOrder(Map previous, int tag) { return new app.dashboard.b_2(tag); }
    public static Map install(Map properties) { return Collections.unmodifiableMap(new HashMap(properties)); }
    public static HashMap f(Class<?> type, Object annotation) { return bind(type, annotation); }
    public static Object g(Map previous, int tag) { return withOrder(previous, tag); }
    public static Map k(Map properties) { return install(properties); }
}
