/*
 * Carries a rectangle's four edges, a visibility flag and a scale through a Parcel in the
 * SafeParcelable layout. In that layout each field is tagged by an id so that a reader can match
 * it. CREATOR supplies the reading side.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRect extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRect> CREATOR = new IndexedParcelCreator(0);

    public final int bottom;
    public final int left;
    public final int right;
    public final float scale;
    public final int top;
    public final boolean visible;

    public ParcelableRect(int left, int top, int right, int bottom, boolean visible, float scale) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.visible = visible;
        this.scale = scale;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position, which finishHeader needs in order to fill in the
        // total length afterwards.
        int start = ParcelWriter.beginHeader(parcel, 20293);

        // Ids 1 to 6 each have size 4, and the reader matches fields by these ids, so renumbering
        // breaks parcels written earlier.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.left);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.top);
        ParcelWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.right);
        ParcelWriter.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.bottom);
        ParcelWriter.writeSmallHeader(parcel, 5, 4);
        // The boolean is written as an int, 1 or 0.
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeSmallHeader(parcel, 6, 4);
        parcel.writeFloat(this.scale);

        ParcelWriter.finishHeader(parcel, start);
    }
}
