package i2;

import android.os.Parcelable;

/** Stand-in: gms AbstractSafeParcelable under its minified name. */
public abstract class a_2 implements Parcelable {
    @Override public int describeContents() { return 0; }
}
