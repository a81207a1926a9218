/*
 * Immutable value holding the flags, directory paths, package lists, secret and client flags that
 * configure shared storage. The constructor rejects null for every reference argument. equals
 * compares all eleven fields, hashCode mixes every field but clientFlags, and toString lists the
 * fields in constructor order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {

    public final boolean allowEmptySnapshotToken;
    public final List enabledBackings;
    public final SecretData secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean shouldUseSharedStorage;
    public final boolean useSnapshotToken;
    public final SettingsMessage clientFlags;

    public SharedStorageInfo(boolean shouldUseSharedStorage, ImmutableList4 enabledBackings, SecretData secret, String dirPath, String gmsCoreDirPath, ImmutableList4 includeStaticConfigPackages, ImmutableList4 excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean useSnapshotToken, SettingsMessage clientFlags) {
        // Calling getClass() on each reference argument throws NullPointerException for a null
        // before any field is set, so a built instance holds no null reference field.
        enabledBackings.getClass();
        secret.getClass();
        dirPath.getClass();
        gmsCoreDirPath.getClass();
        includeStaticConfigPackages.getClass();
        excludeStaticConfigPackages.getClass();
        clientFlags.getClass();
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.useSnapshotToken = useSnapshotToken;
        this.clientFlags = clientFlags;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SharedStorageInfo)) {
            return false;
        }
        SharedStorageInfo other = (SharedStorageInfo) object;
        // The lists are compared with equals directly, since the constructor rules out null; the
        // secret, the paths and clientFlags go through Objects2.equal.
        return this.shouldUseSharedStorage == other.shouldUseSharedStorage &&
                this.enabledBackings.equals(other.enabledBackings) &&
                Objects2.equal(this.secret, other.secret) &&
                Objects2.equal(this.dirPath, other.dirPath) &&
                Objects2.equal(this.gmsCoreDirPath, other.gmsCoreDirPath) &&
                this.includeStaticConfigPackages.equals(other.includeStaticConfigPackages) &&
                this.excludeStaticConfigPackages.equals(other.excludeStaticConfigPackages) &&
                this.hasStorageInfoFromGms == other.hasStorageInfoFromGms &&
                this.allowEmptySnapshotToken == other.allowEmptySnapshotToken &&
                this.useSnapshotToken == other.useSnapshotToken &&
                Objects2.equal(this.clientFlags, other.clientFlags);
    }

    @Override // java.lang.Object
     public final int hashCode() {
        // clientFlags is not part of the hash although equals compares it. Equal objects still get
        // equal hashes, but instances that differ only in clientFlags share a hash.
        Object[] values = new Object[10];
        // The booleans are boxed so they fit in the Object array. Objects.hash combines the array
        // in index order, so reordering the entries changes every hash value.
        Boolean flag1 = this.shouldUseSharedStorage;
        Boolean flag2 = this.hasStorageInfoFromGms;
        Boolean flag3 = this.allowEmptySnapshotToken;
        Boolean flag4 = this.useSnapshotToken;

        values[0] = flag1;
        values[1] = this.enabledBackings;
        values[2] = this.secret;
        values[3] = this.dirPath;
        values[4] = this.gmsCoreDirPath;
        values[5] = this.includeStaticConfigPackages;
        values[6] = this.excludeStaticConfigPackages;
        values[7] = flag2;
        values[8] = flag3;
        values[9] = flag4;
        return Objects.hash(values);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each field is turned into a string first so that its length can feed the StringBuilder
        // capacity below.
        String string1 = String.valueOf(this.shouldUseSharedStorage);
        int length1 = string1.length();
        String string2 = String.valueOf(this.enabledBackings);
        int length2 = string2.length();
        SecretData secret = this.secret;
        String string3 = String.valueOf(secret);
        int length3 = string3.length();
        String string4 = String.valueOf(this.dirPath);
        int length4 = string4.length();
        String string5 = String.valueOf(this.gmsCoreDirPath);
        int length5 = string5.length();
        String string6 = String.valueOf(this.includeStaticConfigPackages);
        int length6 = string6.length();
        String string7 = String.valueOf(this.excludeStaticConfigPackages);
        int length7 = string7.length();
        String string8 = String.valueOf(this.hasStorageInfoFromGms);
        int length8 = string8.length();
        String string9 = String.valueOf(this.allowEmptySnapshotToken);
        int length9 = string9.length();
        String string10 = String.valueOf(this.useSnapshotToken);
        int length10 = string10.length();
        String string11 = String.valueOf(this.clientFlags);
        int length11 = string11.length();

        // The capacity is the sum of the field string lengths plus fixed amounts for the labels.
        // It only sets the initial size, and the builder grows if the text turns out longer.
        return new StringBuilder(length1 + 59 + length2 + 9 + length3 + 10 + length4 + 17 + length5 + 30 + length6 + 30 + length7 + 24 + length8 + 26 + length9 + 20 + length10 + 14 + length11 + 1).append("SharedStorageInfo(shouldUseSharedStorage=").append(string1).append(", enabledBackings=").append(string2).append(", secret=").append(string3).append(", dirPath=").append(string4).append(", gmsCoreDirPath=").append(string5).append(", includeStaticConfigPackages=").append(string6).append(", excludeStaticConfigPackages=").append(string7).append(", hasStorageInfoFromGms=").append(string8).append(", allowEmptySnapshotToken=").append(string9).append("").append(string10).append(", clientFlags=").append(string11).append(")").toString();
    }
}
