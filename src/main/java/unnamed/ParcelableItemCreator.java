/*
 * Rebuilds a ParcelableItem from a Parcel for Android's Parcelable mechanism and creates typed
 * arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Throws NullPointerException at once when parcel is null.
        parcel.getClass();
        // Values are read as three ints, then two longs, then two strings; the writer must use the
        // same order, or every later value is read from the wrong place.
        final int int1 = parcel.readInt();
        final int int2 = parcel.readInt();
        final int int3 = parcel.readInt();
        final long long1 = parcel.readLong();
        final long long2 = parcel.readLong();
        String string;
        // A null string in the parcel becomes an empty string, so both string arguments passed to
        // the item are non-null.
        if ((string = parcel.readString()) == null) {
            string = "";
        }
        String string2;
        if ((string2 = parcel.readString()) == null) {
            string2 = "";
        }
        return new ParcelableItem(int1, int2, int3, long1, long2, string, string2);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new ParcelableItem[n];
    }
}
