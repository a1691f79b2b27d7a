package app.stations;

import java.util.HashMap;
import java.util.Map;

/** Firebase FieldDescriptor property steps (C_2) under the throwing handlers' names. */
public final class Registry {
    private Registry() { }
    public static HashMap bind(Class<?> type, Object annotation) { return C_2.bind(type, annotation); }
    public static Object withIndex(Map previous, int tag) { return C_2.withOrder(previous, tag); }
    public static Map register(Map properties) { return C_2.install(properties); }
}
