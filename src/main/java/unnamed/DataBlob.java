/*
 * Parcelable holder of a byte array with a string tag, written as fields 1 and 2 of a safe-parcel
 * header block.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DataBlob extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataBlob> CREATOR = new ParcelableCreator(16);
    public final byte[] data;
    public final String tag;

    public DataBlob(String tag, byte[] data) {
        this.data = data;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataBlob)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Equality compares only the bytes, so blobs with the same data and different tags are
        // equal.
        return Arrays.equals(this.data, ((DataBlob) obj).data);
    }

    @Override
    public final int hashCode() {
        // The array hash is wrapped in a one-element array, so hashCode also depends only on the
        // bytes and stays consistent with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.data))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position that finishHeader needs to close the block after both
        // fields are written.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, this.data);
        ParcelWriter.writeString(parcel, 2, this.tag);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

}
