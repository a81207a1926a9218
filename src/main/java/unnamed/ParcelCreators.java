/*
 * Turns parcels into objects and back for one type, picked by kind; only kind 3, UserAttribute, is
 * handled, and both creator methods throw IllegalStateException for any other kind. write lays out
 * the fields under numeric ids and createFromParcel reads them back by id, so the two must agree
 * on every id and its type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator shared by several parcelables; kind picks the type. UserAttribute (3) is a safe-parcel
 * block: 1 version, 2 name, 3 timestamp, 4 long, 5 float (always written empty), 6 string,
 * 7 origin, 8 double. The other kinds are not written here: their classes are outside the app's start.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    /**
     * Static, so it works without a creator instance; the id numbers here must match the cases in
     * createFromParcel.
     */
    public static void write(UserAttribute attribute, Parcel parcel) {
        // The returned start position is needed at the end to fill in the block's length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, attribute.versionCode);
        SafeParcelWriter.writeString(parcel, 2, attribute.name, false);
        SafeParcelWriter.writeLong(parcel, 3, attribute.timestamp);
        // Passing false means a null value writes no field at all; the reader then keeps that
        // field's default, for example longValue stays null.
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.longValue, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, attribute.doubleValue, false);
        // Back-fills the length at start, which the reader's validateObjectHeader uses to find
        // where the block ends.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Checked first, so no bytes are consumed from the parcel for an unsupported kind.
        if (kind != 3) {
            throw new IllegalStateException("ParcelCreators kind " + kind);
        }
        // Returns the end offset of this block; fields are read until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stand for absent fields: a parcel holding only ids 2 and 3 gives versionCode 0
        // and all boxed values null.
        int versionCode = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields may arrive in any order; each header names its id, and a repeated id overwrites
        // the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 8 are skipped by their length instead of failing, so extra
                    // fields do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading ran past the block's end, as a length mismatch would cause.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAttribute(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Same kind guard as createFromParcel, so arrays are only made for the handled type.
        if (kind != 3) {
            throw new IllegalStateException("ParcelCreators kind " + kind);
        }
        return new UserAttribute[size];
    }
}
