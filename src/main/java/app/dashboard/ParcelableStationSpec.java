/*
 * Holds an int and three strings and writes them into a Parcel inside an r4.f/r4.g bracket: the
 * int after r4.h with 1, and the strings through r4.c with 2, 3 and 4.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStationSpec extends i2.a_2 {
   public static final Parcelable.Creator<ParcelableStationSpec> CREATOR = new ParcelCreator(6);
   public final String detail;
   public final int ordinal;
   public final String hint;
   public final String label;

   /**
    * Arguments come in write order (ordinal, label, hint, detail), which differs from the field
    * declaration order.
    */
   public ParcelableStationSpec(int ordinal, String label, String hint, String detail) {
      this.ordinal = ordinal;
      this.label = label;
      this.hint = hint;
      this.detail = detail;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = r4.f(dest, 20293);
      r4.h(dest, 1, 4);
      dest.writeInt(this.ordinal);
      r4.c(dest, 2, this.label);
      r4.c(dest, 3, this.hint);
      r4.c(dest, 4, this.detail);
      r4.g(dest, header);
   }
}
