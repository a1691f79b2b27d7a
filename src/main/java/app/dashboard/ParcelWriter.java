/*
 * Forwards to r4 under two names each: beginHeader and beginObjectHeader both return r4.f's
 * result, writeSizeHeader and writeHeader both call r4.h, endHeader and finishObjectHeader both
 * call r4.g, and writeString calls r4.c.
 */
package app.dashboard;

import android.os.Parcel;

/** gms SafeParcelWriter (r4) under the parcels' names. */
public final class ParcelWriter {
    private ParcelWriter() { }
    public static int beginHeader(Parcel p, int id) { return r4.f(p, id); }
    public static int beginObjectHeader(Parcel p, int id) { return r4.f(p, id); }
    public static void writeSizeHeader(Parcel p, int id, int size) { r4.h(p, id, size); }
    public static void writeHeader(Parcel p, int id, int size) { r4.h(p, id, size); }
    public static void writeString(Parcel p, int id, String value) { r4.c(p, id, value); }
    public static void endHeader(Parcel p, int start) { r4.g(p, start); }
    public static void finishObjectHeader(Parcel p, int start) { r4.g(p, start); }
}
