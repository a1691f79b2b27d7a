package registry;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: readable name of the Firebase FieldDescriptor property steps (app.stations.C_2). */
public final class CollectionRegistry {
    private CollectionRegistry() { }
    public static HashMap entry(Class<?> type, Object annotation) { return app.stations.C_2.bind(type, annotation); }
    public static Object withIndex(Map previous, int tag) { return app.stations.C_2.withOrder(previous, tag); }
    public static Map register(Map properties) { return app.stations.C_2.install(properties); }
}
