/*
 * Immutable value holding one named pack's download state: status and error codes, bytes
 * downloaded against the total, and a transfer percentage. Equality, hashing and text form all use
 * every field. The constructor rejects only a null name; the numeric fields are stored as given,
 * with no range checks.
 */
package unnamed;

public final class AiPackState extends AbstractAiPackState {
    public final String name;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;

    public AiPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage) {
        // A null name is reported, and then the constructor ends with a NullPointerException from
        // "throw null". This is why equals and hashCode can dereference name without checking it.
        if (name == null) {
            ErrorReporter.reportNullArgument("Null name");
            throw null;
        }
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgressPercentage = transferProgressPercentage;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractAiPackState) {
            AiPackState other = (AiPackState) obj;
            // All six fields must match, and the two byte counts are compared as exact longs.
            if (this.name.equals(other.name) && this.status == other.status && this.errorCode == other.errorCode && this.bytesDownloaded == other.bytesDownloaded && this.totalBytesToDownload == other.totalBytesToDownload && this.transferProgressPercentage == other.transferProgressPercentage) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode();
        long j = this.totalBytesToDownload;
        long j2 = this.bytesDownloaded;
        // Each field is mixed in declaration order by XOR and then multiplied by 1000003. Each
        // long is folded to an int by XOR-ing its high and low halves, so a count of 2^32+1 folds
        // to (2^32+1) ^ 1 = 2^32, which casts to 0.
        return ((((((hashCode ^ 1000003) * 1000003 ^ this.status) * 1000003 ^ this.errorCode) * 1000003 ^ (int) (j2 ^ (j2 >>> 32))) * 1000003 ^ (int) (j ^ (j >>> 32))) * 1000003) ^ this.transferProgressPercentage;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AiPackState{name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(this.totalBytesToDownload);
        sb.append(", transferProgressPercentage=");
        // The last field and the closing brace are appended by the helper, whose result is
        // returned as the finished text.
        return Strings2.appendIntAndString(this.transferProgressPercentage, "}", sb);
    }
}
