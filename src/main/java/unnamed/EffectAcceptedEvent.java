package unnamed;

/**
 * A photo effect kept in the "beauty-test" experiment group; PhotoEffectEventTracker logs it as
 * "<feature>-accepted-effect". The caller gives no slider value, so it stays null.
 */
public final class EffectAcceptedEvent implements AnalyticsEvent2 {
    public final String source;
    public final String model;
    public final String image;
    public final String tab;
    public final String place;
    public final String text;
    public final String label;
    public final String style40;
    public final String mediaUuid;
    public String sliderValue;

    public EffectAcceptedEvent(String source, String model, String image, String tab, String place, String text, String label, String style40, String mediaUuid) {
        this.source = source;
        this.model = model;
        this.image = image;
        this.tab = tab;
        this.place = place;
        this.text = text;
        this.label = label;
        this.style40 = style40;
        this.mediaUuid = mediaUuid;
    }
}
