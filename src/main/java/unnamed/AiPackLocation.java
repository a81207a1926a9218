/*
 * Immutable value holding a storage-method code and two optional path strings. Equality, hashing
 * and the text form all use all three fields. Strings compare by content, and two nulls count as
 * equal. DEFAULT_LOCATION uses method 1 with both paths null.
 */
package unnamed;

public final class AiPackLocation {
    public static final AiPackLocation DEFAULT_LOCATION = new AiPackLocation(1, (String)null, (String)null);
    public final int packStorageMethod;
    public final String path;
    public final String assetsPath;

    public AiPackLocation(int packStorageMethod, String path, String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AiPackLocation)) {
            return false;
        } else {
            AiPackLocation location = (AiPackLocation)other;
            boolean equal;
            // A null path equals only another null path; otherwise String.equals decides, and the
            // same holds for assetsPath.
            if (this.packStorageMethod == location.packStorageMethod && (this.path == null ? location.path == null : this.path.equals(location.path)) && (this.assetsPath == null ? location.assetsPath == null : this.assetsPath.equals(location.assetsPath))) {
                equal = true;
            } else {
                equal = false;
            }

            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // A null string adds 0 to the hash, so the null-safe equals and this hash agree.
        int pathHash = this.path == null ? 0 : this.path.hashCode();
        int assetsPathHash;
        if (this.assetsPath != null) {
            assetsPathHash = this.assetsPath.hashCode();
        } else {
            assetsPathHash = 0;
        }

        // Each field is folded in by XOR and then a multiply by 1000003, so swapping path and
        // assetsPath values usually changes the hash.
        return ((this.packStorageMethod ^ 1000003) * 1000003 ^ pathHash) * 1000003 ^ assetsPathHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AiPackLocation{packStorageMethod=");
        builder.append(this.packStorageMethod);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", assetsPath=");
        return StringBuilderUtils.appendEnd(this.assetsPath, "}", builder);
    }
}
