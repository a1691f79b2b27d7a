/*
 * Rebuilds one of six parcelable types from a parcel. It first reads every field into a five-slot
 * array indexed by field id, then picks the constructor by kind, and newArray uses the same
 * mapping. All kinds share one reader, so a value's Java type comes only from its field header,
 * never from the target class.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

/** gms safe-parcel CREATORs, merged: reads back what each parcel's writeToParcel wrote (kind 6 station spec, 7 double pair, 9 tagged text, 10 name pair, 11 text pair, 12 text triple). */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel p) {
        p.readInt();
        // The first int is skipped and the second is the payload length, so end is where this
        // object stops. For example, a length of 40 read at position 8 gives end 48.
        int end = p.readInt() + p.dataPosition();
        Object[] v = new Object[5];
        while (p.dataPosition() < end) {
            int h = p.readInt();
            int id = h & 0xFFFF;
            boolean sized = (h & 0xFFFF0000) == 0xFFFF0000;
            // When the high half is all ones, the size follows as its own int and the value is
            // read as a string. Otherwise the high half is the size: 0x00080001 is id 1, size 8,
            // read as a double, and 0x00040002 is id 2, size 4, read as an int.
            int size = sized ? p.readInt() : h >>> 16;
            int start = p.dataPosition();
            Object value = sized ? p.readString() : size == 8 ? (Object) p.readDouble() : (Object) p.readInt();
            // Ids 5 and above are dropped. Jumping to start + size keeps the reader aligned even
            // when the read took fewer bytes.
            if (id < v.length) v[id] = value;
            p.setDataPosition(start + size);
        }
        p.setDataPosition(end);
        switch (kind) {
            // Numeric fields that are absent become 0. Any kind not listed falls to the
            // text-triple case, which takes its number from id 3 rather than id 1.
            case 6: return new ParcelableStationSpec(v[1] == null ? 0 : (Integer) v[1], (String) v[2], (String) v[3], (String) v[4]);
            case 7: return new ParcelableDoublePair(v[1] == null ? 0 : (Double) v[1], v[2] == null ? 0 : (Double) v[2]);
            case 9: return new TaggedParcel(v[1] == null ? 0 : (Integer) v[1], (String) v[2]);
            case 10: return new ParcelableNamePair((String) v[1], (String) v[2]);
            case 11: return new ParcelableTextPair((String) v[1], (String) v[2]);
            default: return new ParcelableTextTriple(v[3] == null ? 0 : (Integer) v[3], (String) v[1], (String) v[2]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6: return new ParcelableStationSpec[size];
            case 7: return new ParcelableDoublePair[size];
            case 9: return new TaggedParcel[size];
            case 10: return new ParcelableNamePair[size];
            case 11: return new ParcelableTextPair[size];
            default: return new ParcelableTextTriple[size];
        }
    }
}
