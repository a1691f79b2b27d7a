/*
 * Encodes a map entry by handing its key to the context under g_2.g and its value under g_2.h when
 * kind is 0; fallbackEncoder, built with kind 1, throws for every value.
 */
package app.dashboard;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements L2.d_2 {
    public final int kind;
    public static final MapEntryEncoder entryEncoder = new MapEntryEncoder(0);
    public static final MapEntryEncoder fallbackEncoder = new MapEntryEncoder(1);

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override // L2.d_2
    public final void a(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) value;
                L2.e_2 encoderContext = (L2.e_2) context;
                encoderContext.e(g_2.g, entry.getKey());
                encoderContext.e(g_2.h, entry.getValue());
                break;
            default:
                // A null value reaches getClass here and throws NullPointerException instead of
                // L2.b_2.
                throw new L2.b_2("Couldn't find encoder for type " + String.valueOf(value.getClass().getCanonicalName()));
        }
    }
}
