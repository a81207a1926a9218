/*
 * Immutable BodyBase that returns the payload, timestamp and metadata given to its constructor;
 * getDescriptor returns the metadata buffer.
 */
package unnamed;

public final class TimestampedPayload extends BodyBase {
    public final MediaType2 payload;
    public final long timestamp;
    public final Buffer2 metadata;

    public TimestampedPayload(MediaType2 payload, long timestamp, Buffer2 metadata) {
        this.payload = payload;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    @Override
    public final DataSource getDescriptor() {
        return this.metadata;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final MediaType2 getPayload() {
        return this.payload;
    }

}
