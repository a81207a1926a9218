package unnamed;

/**
 * Maps a slider position onto a shader range (ModeDispatcher2's colour mix, mode 11).
 */
public final class RangeUtils {
    /**
     * The colour-mix sliders (IxdaZaEltaNixTool's ControlParams) run -50..50 with 0 in the middle,
     * so -50 gives range.start, 0 its midpoint and 50 range.endInclusive; e.g. 25 on 0.65..1.35
     * gives 1.175.
     */
    public static float scaleToRange(ClosedFloatRange range, Object value) {
        float fraction = (((Number) value).floatValue() + 50.0f) / 100.0f;
        return range.start + (range.endInclusive - range.start) * fraction;
    }
}
