/*
 * Rebuilds one of three parcelable types from a Parcel, with the type fixed by the kind passed at
 * construction. createFromParcel and newArray switch over the same kinds (20, 23 and 24), and any
 * other kind throws IllegalStateException from both. Kinds 20 and 24 walk safe-parcel field
 * headers up to the block's end, keep the ids they know and skip the rest. Kind 23 reads a bare
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator shared by several parcelables; kind picks the type. ParcelableBundle (20) and
 * RolloutRecord (24) are safe-parcel blocks read field by field, the fields their writeToParcel
 * writes; MessengerWrapper (23) is its binder alone. The other kinds (9, 10, 11, 16, 21, 28) are
 * not written here: their classes are outside the app's start.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Set once at construction, so every call on this creator branches the same way and one
     * instance serves exactly one type.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 20: {
                // Reads the block header and returns the parcel position where the block ends;
                // that position bounds the field loop below.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                android.os.Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        // Skipping by the header's size lets a block with extra fields still be
                        // read, and a repeated id 1 just overwrites the earlier bundle.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws a parse error unless the fields ended exactly at the block end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableBundle(bundle);
            }
            case 23: {
                IBinder binder = parcel.readStrongBinder();
                // A null binder gives null rather than a wrapper around nothing.
                return binder != null ? new MessengerWrapper(binder) : null;
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int versionCode = 0;
                // These defaults stand for fields missing from the block: a block holding only id
                // 1 gives RolloutRecord(name, 0, -1, false).
                long version = -1;
                boolean fullyRolledOut = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            version = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            fullyRolledOut = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RolloutRecord(name, versionCode, version, fullyRolledOut);
            }
            default:
                throw new IllegalStateException("ParcelableCreator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 20:
                return new ParcelableBundle[size];
            case 23:
                return new MessengerWrapper[size];
            case 24:
                return new RolloutRecord[size];
            default:
                throw new IllegalStateException("ParcelableCreator kind " + kind);
        }
    }
}
