/*
 * Immutable analytics marker: the chosen instrument's name and the uuid of its media, both fixed
 * at construction.
 */
package unnamed;

/** Analytics4 logs "action_choosed_instrument" for this marker. */
public final class InstrumentChosenEvent implements AnalyticsEvent2 {
    public final String instrument;
    public final String mediaUuid;

    public InstrumentChosenEvent(String instrument, String mediaUuid) {
        this.instrument = instrument;
        this.mediaUuid = mediaUuid;
    }
}
