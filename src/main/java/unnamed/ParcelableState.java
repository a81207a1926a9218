/*
 * Parcelable record of extras, an array of RolloutRecord items, an int version and a header,
 * written as safe-parcel fields 1 to 4 and read back through CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new DimensionCreator(21);
    public ParcelHeader header;
    public RolloutRecord[] items;
    public int version;
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int v = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeParcelableArray(parcel, 2, items, flags);
        int i4 = version;
        // The int field has no helper here: a small header for field 3 with length 4 is written
        // first, followed by the four-byte value.
        ParcelWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(i4);
        ParcelWriter.writeParcelable(parcel, 4, header, flags);
        // Closes the block opened by beginHeader, using the position it returned.
        ParcelWriter.finishHeader(parcel, v);
    }

    public ParcelableState() {
    }
}
