/*
 * An immutable width and height pair that can be ordered, compared, hashed and written to a
 * Parcel. Ordering goes by width first and height second. Equality holds exactly when both fields
 * match, consistent with compareTo and hashCode.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends AbstractSafeParcelable implements Comparable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new DimensionCreator(20);
    public final int width;
    public final int height;

    public GenericDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
	public final int compareTo(Object other) {
        GenericDimension that = (GenericDimension)other;
		if (width < that.width) {
			return -1;
		} else if (width > (that.width)) {
			return 1;
		} else if (height < that.height) {
			return -1;
		} else {
			return height > that.height ? 1 : 0;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof GenericDimension) {
			GenericDimension that = (GenericDimension)other;
			// The chained checks reduce to width == that.width && height == that.height.
			return width < that.width ? false : (width > that.width ? false : (height < that.height ? false : height <= that.height));
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// For example, (2, 3) hashes to 2*31 + 3 = 65.
		return width * 31 + height;
	}

	@Override
	public final String toString() {
		int width = this.width;
		int height = this.height;
		
		int length = String.valueOf(width).length();
		// The capacity is the exact output length: the 17 characters of "GenericDimension(" plus
		// the 2 of ", " make the 19, and the final 1 is for ")".
		StringBuilder s = new StringBuilder(length + 19 + String.valueOf(height).length() + 1);
		CommonUtils.appendMixedAlt(s, "GenericDimension(", width, ", ", height);
		
		return s.append(")").toString();
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Width is written before height, each after its own small header, and finishHeader closes
		// the block opened at headerStart.
		int headerStart = ParcelWriter.beginHeader(dest, 20293);
		ParcelWriter.writeSmallHeader(dest, 1, 4);
		dest.writeInt(width);
		ParcelWriter.writeSmallHeader(dest, 2, 4);
		dest.writeInt(height);
		ParcelWriter.finishHeader(dest, headerStart);
	}
}
