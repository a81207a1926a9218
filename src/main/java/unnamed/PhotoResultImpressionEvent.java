/*
 * An immutable holder: the constructor stores its nine arguments unchanged in final fields, and
 * nothing here checks or defaults them, so nulls reach the tracker as given.
 */
package unnamed;

/**
 * A photo effect result shown (cached or freshly made); PhotoEffectEventTracker logs it as
 * "model-photo-result-impression" and "<feature>-result-showed".
 */
public final class PhotoResultImpressionEvent implements AnalyticsEvent2 {
    public final String source;
    public final String model;
    /**
     * True for a result served from an earlier run, false for one just produced.
     */
    public final boolean cached;
    public final String image;
    public final String tab;
    public final String place;
    public final String text;
    public final String label;
    public final String mediaUuid;

    public PhotoResultImpressionEvent(String source, String model, boolean cached, String image, String tab, String place, String text, String label, String mediaUuid) {
        this.source = source;
        this.model = model;
        this.cached = cached;
        this.image = image;
        this.tab = tab;
        this.place = place;
        this.text = text;
        this.label = label;
        this.mediaUuid = mediaUuid;
    }
}
