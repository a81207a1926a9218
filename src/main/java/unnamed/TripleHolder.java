package unnamed;

/**
 * TripleHolder — fields: first (MediaSourceConfig), second (BoundEventHandler), third (HandlerOptions)
 */
public final class TripleHolder {
    public final MediaSourceConfig first;
    public final BoundEventHandler second;
    public final HandlerOptions third;
    public TripleHolder(MediaSourceConfig first, BoundEventHandler second, HandlerOptions third) {
        this.first = first; this.second = second; this.third = third;
    }
}
