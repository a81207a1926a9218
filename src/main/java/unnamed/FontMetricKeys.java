package unnamed;

public abstract class FontMetricKeys {
    public static final TransformState FONT_METRIC_KEYS;

    static {
        // The four keys are kept in this fixed order.
        FONT_METRIC_KEYS = TransformState.of("fFamily", "fName", "fStyle", "ascent");
    }
}
