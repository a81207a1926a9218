/*
 * Rebuilds a parcelable from a parcel by the kind given at construction. Kind 7 reads an
 * ActivityState's id, class name and Intent from a safe-parcel object, and newArray makes a
 * matching array. Any other kind makes both methods throw IllegalStateException.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator shared by several safe parcelables; kind picks the type. ActivityState (7) is read field
 * by field, the fields its writeToParcel writes. The other kinds (1, 2, 3, 9, 11, 13, 15, 18, 20,
 * 21, 24, 26) are not written here: their classes are outside the app's start.
 */
public final class DimensionCreator implements Parcelable.Creator {
    public final int kind;

    public DimensionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 7: {
                // validateObjectHeader reads the object header and returns the parcel position
                // where this object's fields end, so the loop below stops there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These defaults stand for any field absent from the parcel: id 0, and a null
                // class name and intent.
                int activityId = 0;
                String className = null;
                Intent intent = null;
                // Fields may come in any order, since each header carries its own field id. An id
                // not listed here is skipped by its stored length, so extra fields do not break
                // the read.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            activityId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            className = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws a parse error unless the reads stopped exactly at end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityState(activityId, className, intent);
            }
            default:
                throw new IllegalStateException("DimensionCreator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new ActivityState[size];
            default:
                throw new IllegalStateException("DimensionCreator kind " + kind);
        }
    }
}
