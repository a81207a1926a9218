/*
 * An immutable analytics marker for an accepted effect: the constructor copies each argument into
 * a public final field of the same name, and nothing is checked or transformed on the way.
 */
package unnamed;

import java.util.List;

/**
 * Analytics4 logs "<prefix>-accepted-effect" for this marker; params are "name[:value]" entries
 * reported as is_<name>_applied flags.
 */
public final class AcceptedEffectEvent implements AnalyticsEvent2 {
    public final String prefix;
    public final String source;
    public final String model;
    public final String sliderValue;
    public final String label;
    public final String style40;
    public final String mediaUuid;
    public final boolean isShowcase;
    public final boolean isFavoriteMask;
    /**
     * The boxed values here and in the next two fields may be null, unlike the primitive flags,
     * which always carry true or false.
     */
    public final Float alignScale;
    public final Boolean eraserAvailable;
    public final Boolean eraserUsed;
    /**
     * The caller's list is kept by reference, so later changes to it show in this event.
     */
    public final List<String> params;

    public AcceptedEffectEvent(String prefix, String source, String model, String sliderValue, String label, String style40,
            String mediaUuid, boolean isShowcase, boolean isFavoriteMask, Float alignScale, Boolean eraserAvailable,
            Boolean eraserUsed, List<String> params) {
        this.prefix = prefix;
        this.source = source;
        this.model = model;
        this.sliderValue = sliderValue;
        this.label = label;
        this.style40 = style40;
        this.mediaUuid = mediaUuid;
        this.isShowcase = isShowcase;
        this.isFavoriteMask = isFavoriteMask;
        this.alignScale = alignScale;
        this.eraserAvailable = eraserAvailable;
        this.eraserUsed = eraserUsed;
        this.params = params;
    }
}
