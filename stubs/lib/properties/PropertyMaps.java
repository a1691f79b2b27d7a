package properties;

import java.util.Map;

/** Stand-in: the frozen properties map of a Firebase FieldDescriptor (app.stations.C_2.install). */
public final class PropertyMaps {
    private PropertyMaps() { }
    public static Map withAnnotations(Map annotations) { return app.stations.C_2.install(annotations); }
}
