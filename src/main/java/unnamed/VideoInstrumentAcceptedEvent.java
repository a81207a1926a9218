/*
 * Holds three values set once in the constructor and adds no behaviour of its own.
 */
package unnamed;

/** Analytics4 logs "video_instrument_accepted(_fact)" for this marker. */
public final class VideoInstrumentAcceptedEvent implements AnalyticsEvent2 {
    public final String name;
    public final String label;
    public final boolean enabled;

    public VideoInstrumentAcceptedEvent(String name, String label, boolean enabled) {
        this.name = name;
        this.label = label;
        this.enabled = enabled;
    }
}
