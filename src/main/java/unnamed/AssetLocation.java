/*
 * Immutable value naming a byte range, given by offset and size, inside the file at path. Equality
 * and hashing use all three fields, so two instances match only when path, offset and size all
 * agree. The constructor reports a null path and then throws; `throw null` raises a
 * NullPointerException.
 */
package unnamed;

public final class AssetLocation {
    public final String path;
    public final long offset;
    public final long size;

    public AssetLocation(long offset, long size, String str) {
        if (str == null) {
            ErrorReporter.reportNull("Null path");
            throw null;
        }
        this.path = str;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AssetLocation)) {
            return false;
        }
        AssetLocation assetFileLocation = (AssetLocation) obj;
        return this.path.equals(assetFileLocation.path) && this.offset == assetFileLocation.offset && this.size == assetFileLocation.size;
    }

    @Override
    public final int hashCode() {
        // Starts from the path hash and folds in each long's high and low 32-bit halves,
        // multiplying by 1000003 between steps. It uses the same three fields as equals, so equal
        // instances always hash alike.
        return ((((this.path.hashCode() ^ 1000003) * 1000003) ^ ((int) (this.offset ^ (this.offset >>> 32)))) * 1000003) ^ ((int) (this.size ^ (this.size >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssetLocation{path=");
        sb.append(this.path);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", size=");
        // The size and the closing brace are handed to a helper, which finishes the text and
        // returns the string.
        return ShaderSourceUtil.appendAndClose(this.size, "}", sb);
    }
}
