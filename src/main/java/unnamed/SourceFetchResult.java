/*
 * Holds an image source, its optional mime type and the data source it came from, as a value with
 * field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class SourceFetchResult implements FetchResult {
    public final ImageSource source;
    public final String mimeType;
    public final DataSource dataSource;

    public SourceFetchResult(ImageSource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceFetchResult) {
                SourceFetchResult result = (SourceFetchResult)other;
                // dataSource compares by identity, the other two fields through Objects2.equal.
                if (Objects2.equal(this.source, result.source) && Objects2.equal(this.mimeType, result.mimeType) && this.dataSource == result.dataSource) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combined as (source * 31 + mimeType) * 31 + dataSource, with 0 standing in for a null
        // mime type.
        int sourceHash = this.source.hashCode() * 31;
        String mimeType = this.mimeType;
        int mimeTypeHash = mimeType != null ? mimeType.hashCode() : 0;
        return (sourceHash + mimeTypeHash) * 31 + this.dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
