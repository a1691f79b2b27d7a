/*
 * An immutable pair of strings that Android can pass in a Parcel. writeToParcel stores both
 * strings as numbered fields in one block, and CREATOR rebuilds instances.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;

public final class ParcelableNamePair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableNamePair> CREATOR = new ParcelCreator(10);
    public final String label;
    public final String value;

    public ParcelableNamePair(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The position that beginHeader returns must be passed to endHeader after the last field.
        // Field numbers 1 and 2 identify label and value.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.label);
        ParcelWriter.writeString(dest, 2, this.value);
        ParcelWriter.endHeader(dest, headerStart);
    }
}
