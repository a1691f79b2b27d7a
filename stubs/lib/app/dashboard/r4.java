package app.dashboard;

import android.os.Parcel;

/** Stand-in: gms SafeParcelWriter under its minified name (f = beginObjectHeader, h = writeHeader, c = writeString, g = finishObjectHeader). */
public final class r4 {
    private r4() {}

    public static int f(Parcel p, int id) { return begin(p, id); }

    /**
     * Unlike gms SafeParcelWriter, sizes of 65535 or more still go into the high 16 bits.
     */
    public static void h(Parcel p, int id, int size) { p.writeInt(size << 16 | id); }

    public static void c(Parcel p, int id, String value) {
        if (value == null) return;
        int start = begin(p, id);
        p.writeString(value);
        g(p, start);
    }

    public static void g(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    private static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }
}
