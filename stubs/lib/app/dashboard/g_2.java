package app.dashboard;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in: Firebase ProtobufDataEncoderContext statics under its minified name (f = UTF-8, g/h = the map entry's key and value fields, tags 1 and 2). */
public final class g_2 {
    private g_2() { }
    public static final Charset f = StandardCharsets.UTF_8;
    public static final L2.c_2 g = new L2.c_2("key", app.stations.C_2.install(app.stations.C_2.bind(e_2.class, new b_2(1))));
    public static final L2.c_2 h = new L2.c_2("value", app.stations.C_2.install(app.stations.C_2.bind(e_2.class, new b_2(2))));
}
