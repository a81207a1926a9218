/*
 * Carries one byte array through a Parcel in SafeParcelable form, with the array written as field
 * 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new DimensionCreator(15);
   public final byte[] data;

   public ByteArrayParcelable(byte[] data) {
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // finishHeader needs the start position returned here, after every field has been written,
      // to close the header.
      int headerStart = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeByteArray(parcel, 2, this.data);
      ParcelWriter.finishHeader(parcel, headerStart);
   }
}
