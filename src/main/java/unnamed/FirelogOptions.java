/*
 * A value object keyed by a library name: two instances are equal when their names are equal.
 * libraryName must be non-null for equals and hashCode.
 */
package unnamed;

public final class FirelogOptions {
    public final String libraryName;

    public FirelogOptions(final String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FirelogOptions)) {
            return false;
        }
        final FirelogOptions other = (FirelogOptions) obj;
        return this.libraryName.equals(other.libraryName);
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), and the final 1 is the fixed event type shown by
        // toString, so only libraryName varies the result.
        return 1 ^ ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003);
    }

    @Override
    public final String toString() {
        return ViewAndTextUtils.concat3("MLKitLoggingOptions{libraryName=", this.libraryName, ", enableFirelog=true, firelogEventType=1}");
    }
}
