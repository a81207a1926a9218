/*
 * Immutable analytics marker: the reverted instrument's name and the uuid of its media, both fixed
 * at construction.
 */
package unnamed;

/** Analytics4 logs "action_reverted_instrument" for this marker. */
public final class InstrumentRevertedEvent implements AnalyticsEvent2 {
    public final String instrument;
    public final String mediaUuid;

    public InstrumentRevertedEvent(String instrument, String mediaUuid) {
        this.instrument = instrument;
        this.mediaUuid = mediaUuid;
    }
}
