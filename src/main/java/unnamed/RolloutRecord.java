/*
 * Parcelable record of a named rollout with a version and a fully-rolled-out flag. Of the two
 * version fields, version wins unless it is -1, in which case versionCode is used. Equality,
 * hashing, toString and the parcel's version slot all read getVersion. Records that differ only in
 * which field holds the number therefore compare equal.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RolloutRecord> CREATOR = new ParcelableCreator(24);
    public final String name;
    public final int versionCode;
    public final long version;
    public final boolean fullyRolledOut;

    public RolloutRecord(String str, int i, long j, boolean z) {
        this.name = str;
        this.versionCode = i;
        this.version = j;
        this.fullyRolledOut = z;
    }

    /**
     * This form leaves versionCode at -1 and the flag false, so getVersion returns j, and -1 when
     * j is -1.
     */
    public RolloutRecord(String str, long j) {
        this(str, -1, j, false);
    }

    // falls back to the version code when no explicit version is set
    public final long getVersion() {
        long j = this.version;
        // E.g. version -1 with versionCode 7 gives 7, and version 12 gives 12 whatever versionCode
        // holds.
        return j == -1 ? (long) this.versionCode : j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RolloutRecord) {
            RolloutRecord other = (RolloutRecord) obj;
            // name is compared null-safely, and versionCode itself is never compared, only the
            // resolved version.
            if (com.google.android.gms.common.internal.Objects.equal(this.name, other.name) && getVersion() == other.getVersion() && this.fullyRolledOut == other.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal records hash equally.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), this.fullyRolledOut});
    }

    @Override
    public final String toString() {
        com.google.android.gms.common.internal.Objects.ToStringHelper helper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", Long.valueOf(getVersion()));
        helper.add("is_fully_rolled_out", Boolean.valueOf(this.fullyRolledOut));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written as id, size header and value: id 2 is an int (4 bytes), id 3 a
        // long (8 bytes), id 4 the flag as int 1 or 0. The value returned here must reach
        // finishHeader after the last field.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        // The resolved version is written, so a -1 version goes out as versionCode.
        long version = getVersion();
        ParcelWriter.writeSmallHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }

}
