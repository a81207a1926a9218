package unnamed;

import android.os.Parcel;

/** Utility methods for parcelables. */
public abstract class ParcelUtils {

  static {
    // Touches this class's loader when the class is initialized.
    ParcelUtils.class.getClassLoader();
  }

  public static void writeNullableBinder(Parcel parcel, BinderInterface2 binder) {
      // A null binder is written as a null strong binder, so the reader gets null in its place.
      if (binder == null) {
          parcel.writeStrongBinder(null);
      } else {
          parcel.writeStrongBinder(binder.asBinder());
      }
  }
}
