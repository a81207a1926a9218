package unnamed;

/**
 * Analytics4 logs "action_accepted_instrument" for this marker, or "action_accepted_instrument_fact"
 * when isFact is set; the photo twin of VideoInstrumentAcceptedEvent (the tree also named it
 * AnalyticsEvent).
 */
public final class InstrumentAcceptedEvent implements AnalyticsEvent2 {
    public final String instrument;
    public final String mediaUuid;
    public final boolean isFact;

    public InstrumentAcceptedEvent(String instrument, String mediaUuid, boolean isFact) {
        this.instrument = instrument;
        this.mediaUuid = mediaUuid;
        this.isFact = isFact;
    }
}
