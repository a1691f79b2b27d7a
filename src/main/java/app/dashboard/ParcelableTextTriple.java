/*
 * An immutable int and two strings that Android can pass in a Parcel. writeToParcel stores all
 * three as numbered fields in one block, and CREATOR rebuilds instances.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;

public final class ParcelableTextTriple extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableTextTriple> CREATOR = new ParcelCreator(12);
    public final int code;
    public final String label;
    public final String value;

    public ParcelableTextTriple(int code, String label, String value) {
        this.label = label;
        this.value = value;
        this.code = code;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The position that beginHeader returns must be passed to endHeader once all three fields
        // are written.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.label);
        ParcelWriter.writeString(dest, 2, this.value);
        // Field 3 is declared with a size of 4 bytes, matching the single int written next.
        ParcelWriter.writeSizeHeader(dest, 3, 4);
        dest.writeInt(this.code);
        ParcelWriter.endHeader(dest, headerStart);
    }
}
