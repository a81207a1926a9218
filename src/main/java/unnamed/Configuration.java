/*
 * Parcelable set of flag values with a version code. The constructor indexes the flag values by
 * key in a TreeMap and sorts the key array in place. Equality, ordering and toString read these
 * derived forms, while writeToParcel writes the original entries array and the keys.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.TreeMap;

public final class Configuration extends AbstractSafeParcelable implements Comparable {
    public static final Parcelable.Creator<Configuration> CREATOR = new DimensionCreator(13);

    public final int versionCode;
    public final FlagValue[] entries;
    /**
     * Kept sorted by key; when two flag values share a key, the later one replaces the earlier
     * one.
     */
    public final TreeMap entryMap;
    public final String[] keys;

    public Configuration(int i6, FlagValue[] flagValues, String[] strArr) {
        this.versionCode = i6;
        this.entries = flagValues;
        this.entryMap = new TreeMap();
        for (FlagValue flagValue : flagValues) {
            this.entryMap.put(flagValue.key, flagValue);
        }

        this.keys = strArr;
        // The caller's array is sorted in place, not copied, and a null array stays null.
        if (strArr != null) {
            Arrays.sort(strArr);
        }
    }

    @Override
    public final int compareTo(Object object) {
        // Orders by subtracting version codes. For example, 5 against 3 gives 2, so the higher
        // version sorts later.
        return this.versionCode - ((Configuration) object).versionCode;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = false;
        if (object instanceof Configuration) {
            Configuration configuration = (Configuration) object;
            // Compares the key-indexed map rather than the entries array, so configurations whose
            // arrays differ only in order are equal.
            if (this.versionCode == configuration.versionCode && ObjectUtils.equal(this.entryMap, configuration.entryMap) && Arrays.equals(this.keys, configuration.keys)) {
                isEqual = true;
            }
        }

        return isEqual;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Configuration(");
        builder.append(this.versionCode);
        builder.append(", (");

        // Values come out in key order, and each one is followed by ", ", including the last.
        for (Object flag : this.entryMap.values()) {
            builder.append(flag);
            builder.append(", ");
        }

        builder.append("), (");
        String[] strArr = this.keys;
        if (strArr != null) {
            for (String str : strArr) {
                builder.append(str);
                builder.append(", ");
            }
        } else {
            builder.append("null");
        }

        builder.append("))");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 2 holds the version as a 4-byte int, field 3 the entries and field 4 the keys;
        // field 4 is left out entirely when keys is null.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelableArray(parcel, 3, this.entries, flags);
        if (this.keys != null) {
            int keysPosition = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeStringArray(this.keys);
            ParcelWriter.finishHeader(parcel, keysPosition);
        }
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
