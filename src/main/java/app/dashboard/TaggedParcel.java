/*
 * Parcelable pair of an int kind and a text string, written as a framed record with the kind as
 * field 1 and the text as field 2.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;

public final class TaggedParcel extends ParcelBase {
    public static final Parcelable.Creator<TaggedParcel> CREATOR = new ParcelCreator(9);
    public final int kind;
    public final String text;

    public TaggedParcel(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields must be written between beginObjectHeader and finishObjectHeader, and the latter
        // takes back the position the former returned.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with size 4 to match the single int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
