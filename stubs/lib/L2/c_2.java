package L2;

import java.util.Map;

/** Stand-in: Firebase encoders FieldDescriptor under its minified name (name and properties). */
public final class c_2 {
    public final String name;
    public final Map properties;

    public c_2(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
