/*
 * Holds the two values set once in the constructor and adds no behaviour of its own.
 */
package unnamed;

/** Analytics4 logs "video_instrument_chosen" for this marker. */
public final class VideoInstrumentChosenEvent implements AnalyticsEvent2 {
    public final String instrument;
    public final String mediaUuid;

    public VideoInstrumentChosenEvent(String instrument, String mediaUuid) {
        this.instrument = instrument;
        this.mediaUuid = mediaUuid;
    }
}
