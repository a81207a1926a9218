/*
 * Value pair of a slice count and a byte size per slice, with equality, hashing and text all built
 * from both fields.
 */
package unnamed;

public final class FileSliceInfo {
    public final int slicingCount;
    public final long bytesPerFileSlice;

    public FileSliceInfo(int slicingCount, long bytesPerFileSlice) {
        this.slicingCount = slicingCount;
        this.bytesPerFileSlice = bytesPerFileSlice;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSliceInfo)) {
            return false;
        }
        FileSliceInfo that = (FileSliceInfo) other;
        return this.slicingCount == that.slicingCount &&
               this.bytesPerFileSlice == that.bytesPerFileSlice;
    }

    /**
     * Standard 31-multiplier mix; e.g. slicingCount 2 and bytesPerFileSlice 10 give 31 * 2 + 10 =
     * 72.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.slicingCount);
        result = 31 * result + Long.hashCode(this.bytesPerFileSlice);
        return result;
    }

    public String toString() {
        return "FileSliceInfo(slicingCount=" + this.slicingCount +
               ", bytesPerFileSlice=" + this.bytesPerFileSlice + ")";
    }
}
