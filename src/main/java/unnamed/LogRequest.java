/*
 * Value object for a batch logging request: two timestamps, client details, an optional numeric
 * and named log source, and the list of log events, with equality, hashing and text form covering
 * all of them plus the constant QualityTier.DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends BaseLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientDetails clientInfo;
    public final Integer logSource; // Nullable
    public final String logSourceName; // Nullable
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientDetails clientInfo, Integer logSource, String logSourceName,
                      ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Fields are compared pairwise; logSource and logSourceName are null-safe, while
        // clientInfo and logEvents are called directly and so must be non-null on this object.
        if (o instanceof BaseLogRequest) {
            LogRequest that = (LogRequest) (BaseLogRequest) o;
            return (this.requestTimeMs == that.requestTimeMs) &&
                    (this.requestUptimeMs == that.requestUptimeMs) &&
                    (this.clientInfo.equals(that.clientInfo)) &&
                    ((this.logSource == null) ? (that.logSource == null) : this.logSource.equals(that.logSource)) &&
                    ((this.logSourceName == null) ? (that.logSourceName == null) : this.logSourceName.equals(that.logSourceName)) &&
                    (this.logEvents.equals(that.logEvents)) &&
                    QualityTier.DEFAULT.equals(QualityTier.DEFAULT);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply by 1000003 then XOR per field, in the same order as equals; each long is folded
        // by XORing its high and low halves, so 0x100000002 becomes 1 ^ 2 = 3, and a null optional
        // field adds 0.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
        h *= 1000003;
        h ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
        h *= 1000003;
        h ^= clientInfo.hashCode();
        h *= 1000003;
        h ^= (logSource == null) ? 0 : logSource.hashCode();
        h *= 1000003;
        h ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
        h *= 1000003;
        h ^= logEvents.hashCode();
        h *= 1000003;
        h ^= QualityTier.DEFAULT.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // qosTier is printed from the constant, not from a field of this object.
        return "LogRequest{" +
                "requestTimeMs=" + requestTimeMs +
                ", requestUptimeMs=" + requestUptimeMs +
                ", clientInfo=" + clientInfo +
                ", logSource=" + logSource +
                ", logSourceName=" + logSourceName +
                ", logEvents=" + logEvents +
                ", qosTier=" + QualityTier.DEFAULT +
                "}";
    }
}
