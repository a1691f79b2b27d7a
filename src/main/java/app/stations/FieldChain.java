package app.stations;

import java.util.HashMap;
import java.util.Map;

/** Firebase FieldDescriptor property steps (C_2) under the field chains' names. */
public final class FieldChain {
    private FieldChain() { }
    public static HashMap start(Class<?> type, Object annotation) { return C_2.bind(type, annotation); }
    public static Object then(Map previous, int tag) { return C_2.withOrder(previous, tag); }
    public static Map register(Map properties) { return C_2.install(properties); }
}
