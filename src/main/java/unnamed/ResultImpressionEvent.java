package unnamed;

import java.util.List;

/**
 * A result shown to the user: Analytics4 logs "model-photo-result-impression" and
 * "face-screen-result-showed" with the same parameters.
 */
public final class ResultImpressionEvent implements AnalyticsEvent2 {
    public final boolean cached;
    public final String source;
    public final String model;
    public final String label;
    public final String tab;
    public final String place;
    public final String mediaUuid;
    public final boolean isShowcase;
    public final boolean isFavoriteMask;
    public final Float alignScale;
    public final Boolean eraserAvailable;
    public final List<String> params;

    public ResultImpressionEvent(boolean cached, String source, String model, String label, String tab, String place, String mediaUuid,
            boolean isShowcase, boolean isFavoriteMask, Float alignScale, Boolean eraserAvailable, List<String> params) {
        this.cached = cached;
        this.source = source;
        this.model = model;
        this.label = label;
        this.tab = tab;
        this.place = place;
        this.mediaUuid = mediaUuid;
        this.isShowcase = isShowcase;
        this.isFavoriteMask = isFavoriteMask;
        this.alignScale = alignScale;
        this.eraserAvailable = eraserAvailable;
        this.params = params;
    }
}
