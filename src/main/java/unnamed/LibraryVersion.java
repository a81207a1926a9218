/*
 * Value type pairing a library name with a version, with equals, hashCode and toString built from
 * both fields.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is checked for null here; equals and hashCode still call methods on
        // libraryName.
        if (version == null) {
            ErrorReporter.throwNullPointer("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof LibraryVersion) {
                LibraryVersion that = (LibraryVersion) object;
                return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = this.libraryName.hashCode();
        int result2 = (result ^ 1000003);
        // Multiplication binds tighter than XOR, so the result is ((hash(name) ^ 1000003) *
        // 1000003) ^ hash(version).
        return result2 * 1000003 ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return ViewAndTextUtils.appendTwo(this.version, "}", sb);
    }
}
