package unnamed;

public final class LabeledPayload {
    public final ParcelableBase payload;
    public final String label;
    public final long timestamp;

    public LabeledPayload(ParcelableBase payload, String label, long timestamp) {
        this.payload = payload;
        this.label = label;
        this.timestamp = timestamp;
    }

}
