/*
 * Holds one saved result's analytics fields as an immutable value. The constructor only stores its
 * arguments, with no checks or defaults.
 */
package unnamed;

import java.util.List;

/**
 * A result saved from the editor: Analytics4 logs "face-screen-save-pressed",
 * "model-photo-result-save" and then "watermark_saved_af" or "remote_saved_af" by isWatermarked.
 * params are "name[:value]" entries reported as is_<name>_applied flags.
 */
public final class EditorOpenEvent implements AnalyticsEvent2 {
    public final String source;
    public final String model;
    public final String sliderValue;
    public final String label;
    public final String tab;
    public final String place;
    public final String mediaUuid;
    public final boolean isShowcase;
    public final boolean isWatermarked;
    public final boolean isFavoriteMask;
    public final Float alignScale;
    public final Boolean eraserAvailable;
    public final Boolean eraserUsed;
    public final List<String> params;

    /**
     * alignScale, eraserAvailable and eraserUsed are boxed, so null stays null, unlike the
     * primitive flags. params keeps the caller's list reference, so later changes to that list
     * show through this event.
     */
    public EditorOpenEvent(String source, String model, String sliderValue, String label, String tab, String place, String mediaUuid,
            boolean isShowcase, boolean isWatermarked, boolean isFavoriteMask, Float alignScale, Boolean eraserAvailable,
            Boolean eraserUsed, List<String> params) {
        this.source = source;
        this.model = model;
        this.sliderValue = sliderValue;
        this.label = label;
        this.tab = tab;
        this.place = place;
        this.mediaUuid = mediaUuid;
        this.isShowcase = isShowcase;
        this.isWatermarked = isWatermarked;
        this.isFavoriteMask = isFavoriteMask;
        this.alignScale = alignScale;
        this.eraserAvailable = eraserAvailable;
        this.eraserUsed = eraserUsed;
        this.params = params;
    }
}
