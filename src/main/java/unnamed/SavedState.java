/*
 * Saved view state that adds one checked flag, written after the superclass state as the int 1 or
 * 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbsSavedState2 {
   public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableStateCreator(2);
   public boolean checked;

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      boolean checked;
      // This read comes after the superclass read, matching the write order. Any int other than 1
      // reads as false.
      if (parcel.readInt() == 1) {
         checked = true;
      } else {
         checked = false;
      }

      this.checked = checked;
   }

   /**
    * Built from a superclass state, checked starts as false.
    */
   public SavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      int value;
      if (this.checked) {
         value = 1;
      } else {
         value = 0;
      }

      parcel.writeInt(value);
   }
}
