package unnamed;

/**
 * Save pressed on a photo effect result (BeautificationPresenter's save); PhotoEffectEventTracker
 * logs it as "<feature>-save-pressed" and "model-photo-result-save". The caller gives no slider
 * value, so it stays null.
 */
public final class PhotoResultSaveEvent implements AnalyticsEvent2 {
    public final String source;
    public final String name;
    public final String image;
    public final String tab;
    public final String place;
    public final String text;
    public final String label;
    public final String mediaUuid;
    public String sliderValue;

    public PhotoResultSaveEvent(String source, String name, String image, String tab, String place, String text, String label, String mediaUuid) {
        this.source = source;
        this.name = name;
        this.image = image;
        this.tab = tab;
        this.place = place;
        this.text = text;
        this.label = label;
        this.mediaUuid = mediaUuid;
    }
}
