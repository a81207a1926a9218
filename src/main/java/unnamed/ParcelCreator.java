/*
 * Rebuilds a Distribution from a Parcel by reading two ints and then three longs (kind, count,
 * sum, min, max); the writing side must use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        Distribution distribution = new Distribution();
        distribution.kind = source.readInt();
        distribution.count = source.readInt();
        distribution.sum = source.readLong();
        distribution.min = source.readLong();
        distribution.max = source.readLong();
        return distribution;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed Distribution array rather than Object[].
        return new Distribution[size];
    }
}
