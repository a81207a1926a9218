/*
 * Holds one effect choice for logging; every field is final and set once by the single
 * constructor.
 */
package unnamed;

/** Analytics4 logs "<prefix>-chosen-effect" for this marker. */
public final class EffectChosenEvent implements AnalyticsEvent2 {
    public final String prefix;
    public final String source;
    public final String name;
    public final String label;
    public final String style40;
    public final boolean isShowcase;
    public final boolean isFavoriteMask;
    /**
     * Boxed, unlike the two flags above, so a caller may pass null for either and a reader must
     * check before unboxing.
     */
    public final Float alignScale;
    public final Boolean eraserAvailable;

    public EffectChosenEvent(String prefix, String source, String name, String label, String style40, boolean isShowcase,
            boolean isFavoriteMask, Float alignScale, Boolean eraserAvailable) {
        this.prefix = prefix;
        this.source = source;
        this.name = name;
        this.label = label;
        this.style40 = style40;
        this.isShowcase = isShowcase;
        this.isFavoriteMask = isFavoriteMask;
        this.alignScale = alignScale;
        this.eraserAvailable = eraserAvailable;
    }
}
