/*
 * Carries the preview type and the chosen mask's name, both kept exactly as passed.
 */
package unnamed;

/** Analytics4 logs "preview_mask_selected" for this marker. */
public final class PreviewMaskSelectedEvent implements AnalyticsEvent2 {
    public final String type;
    public final String mask;

    public PreviewMaskSelectedEvent(String type, String mask) {
        this.type = type;
        this.mask = mask;
    }
}
