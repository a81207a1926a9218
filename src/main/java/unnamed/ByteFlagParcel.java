/*
 * Carries a byte array, a boolean flag and a string tag across a Parcel: writeToParcel writes them
 * as fields 1, 2 and 3 inside one header envelope, and CREATOR supplies the Parcelable factory for
 * the reading side.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteFlagParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteFlagParcel> CREATOR = new DimensionCreator(9);
    public final byte[] payload;
    public final boolean flag;
    public final String tag;

    public ByteFlagParcel(byte[] payload, boolean flag, String tag) {
        this.payload = payload;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, this.payload);
        // The boolean has no helper call here, so field 2 gets a small header declaring 4 bytes,
        // followed by 1 or 0 written as an int.
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, this.tag);
        // Takes the position that beginHeader returned, which closes the envelope opened at the
        // start.
        ParcelWriter.finishHeader(parcel, header);
    }
}
