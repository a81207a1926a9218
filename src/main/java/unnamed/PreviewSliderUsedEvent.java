/*
 * Carries one use of a preview-screen slider, its slider type and its mask, to the analytics
 * logger.
 */
package unnamed;

/** Analytics4 logs "preview_screen_slider_used" for this marker. */
public final class PreviewSliderUsedEvent implements AnalyticsEvent2 {
    public final String type;
    public final String mask;

    public PreviewSliderUsedEvent(String type, String mask) {
        this.type = type;
        this.mask = mask;
    }
}
