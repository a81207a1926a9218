/*
 * Safe-parcelable message holding a timestamp, payload bytes, tag, extras bundle, code, expiry and
 * label. writeToParcel writes them as numbered fields 1 to 7 inside one block that beginHeader
 * opens and finishHeader closes. Only payload and label are non-final.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MessageParcel> CREATOR = new DimensionCreator(26);
    public final long timestamp;
    public byte[] payload;
    public final String tag;
    public final Bundle extras;
    public final int code;
    public final long expiry;
    public String label;

    public MessageParcel(long timestamp, byte[] payload, String tag, Bundle extras, int code, long expiry, String label) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.tag = tag;
        this.extras = extras;
        this.code = code;
        this.expiry = expiry;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Primitive fields get an explicit small header with field number and byte size (8 for a
        // long, 4 for an int) right before the raw value.
        ParcelWriter.writeSmallHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeSmallHeader(parcel, 6, 8);
        parcel.writeLong(this.expiry);
        ParcelWriter.writeString(parcel, 7, this.label);
        // finishHeader needs the position that beginHeader returned, and every field must be
        // written between the two calls.
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
