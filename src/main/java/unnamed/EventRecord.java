/*
 * Immutable value pairing an event type with a timestamp; equality, hashing and the text form are
 * all based on both fields.
 */
package unnamed;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof EventRecord) {
                EventRecord stats = (EventRecord) obj;
                if (this.eventType == stats.eventType) {
                    return this.eventTimestamp == stats.eventTimestamp;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // Mixes the type through the constant 1000003 and folds the 64-bit timestamp into 32 bits
        // by XOR of its halves, as Long.hashCode does, so equal records always get equal hashes.
        return ((this.eventType ^ 1000003) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventRecord{eventType=");
        sb.append(this.eventType);
        sb.append(", eventTimestamp=");
        return ShaderSourceUtil.appendToString(this.eventTimestamp, "}", sb);
    }
}
