/*
 * Holds an immutable pair of doubles and writes it into a Parcel between an r4.f call and a
 * closing r4.g call, which receives the int that r4.f returned.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDoublePair extends i2.a_2 {
   public static final Parcelable.Creator<ParcelableDoublePair> CREATOR = new ParcelCreator(7);
   public final double maxValue;
   public final double minValue;

   public ParcelableDoublePair(double minValue, double maxValue) {
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = r4.f(dest, 20293);
      // Min is written before max, tagged 1 and 2, whatever order the fields are declared in.
      r4.h(dest, 1, 8);
      dest.writeDouble(this.minValue);
      r4.h(dest, 2, 8);
      dest.writeDouble(this.maxValue);
      r4.g(dest, header);
   }
}
