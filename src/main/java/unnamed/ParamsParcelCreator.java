/*
 * Parcelable.Creator that rebuilds a ParcelableParams. It reads fields in a fixed order that the
 * writing side must match: an int, a string, two longs, two strings, a serialized HashMap wrapped
 * in RequestOptions, two ints and an int flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class ParamsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // getClass throws a NullPointerException at once on a null parcel.
        parcel.getClass();
        int readInt = parcel.readInt();
        String str = parcel.readString();
        // A null string becomes empty; the same applies to the two later strings.
        String str1 = str == null ? "" : str;
        long readLong = parcel.readLong();
        long readLong1 = parcel.readLong();
        String str2 = parcel.readString();
        String str3 = str2 == null ? "" : str2;
        String str4 = parcel.readString();
        String str5 = str4 == null ? "" : str4;
        Object creator = RequestOptions.CREATOR;
        Serializable serializable = parcel.readSerializable();
        // A null serialized value fails here, and a non-HashMap value fails at the cast.
        serializable.getClass();
        HashMap map = (HashMap) serializable;
        RequestOptions requestOptions = new RequestOptions(map);
        int readInt1 = parcel.readInt();
        int readInt2 = parcel.readInt();
        // Only 1 reads as true; 0 or any other int gives false.
        boolean z = parcel.readInt() == 1;
        return new ParcelableParams(readInt, str1, readLong, readLong1, str3, str5, requestOptions, readInt1, readInt2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of the given length with every slot null.
        return new ParcelableParams[i];
    }
}
