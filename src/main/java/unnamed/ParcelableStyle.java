/*
 * Parcelable holder of an anchor int, two float offsets and an int flags value, written in the
 * SafeParcel field layout and read back through CREATOR, a DimensionCreator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStyle> CREATOR = new DimensionCreator(24);
    public final int anchor;
    public final float endOffset;
    public final int flags;
    public final float startOffset;

    public ParcelableStyle(int anchor, float startOffset, float endOffset, int flags) {
        this.anchor = anchor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.flags = flags;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginHeader goes back to finishHeader at the end, so the two calls
        // must enclose all of the field writes.
        int beginHeader = ParcelWriter.beginHeader(dest, 20293);
        // Each field is a header with its id and size 4, followed by its 4-byte value; ids 1 to 4
        // follow this order, and the reader must use the same ids.
        ParcelWriter.writeSmallHeader(dest, 1, 4);
        dest.writeInt(this.anchor);
        ParcelWriter.writeSmallHeader(dest, 2, 4);
        dest.writeFloat(this.startOffset);
        ParcelWriter.writeSmallHeader(dest, 3, 4);
        dest.writeFloat(this.endOffset);
        ParcelWriter.writeSmallHeader(dest, 4, 4);
        dest.writeInt(this.flags);
        ParcelWriter.finishHeader(dest, beginHeader);
    }
}
