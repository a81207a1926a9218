package unnamed;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Range arithmetic for the tools: maps a slider position onto a shader range (ModeDispatcher2's
 * colour mix, mode 11), keeps a slider value inside its [min, max] and fits a crop span into an image side.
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

    /** The value held to range.first..range.last: 150 in 0..100 gives 100, -80 in -50..50 gives -50. */
    public static int coerceIn(IntRange range, int value) {
        return Math.max(range.getFirst(), Math.min(value, range.getLast()));
    }

    /** The same rule as {@link #coerceIn}, under the name the effect and colour-mix tools call. */
    public static int clamp(IntRange range, int value) {
        return coerceIn(range, value);
    }

    /**
     * The span start..end (end exclusive) as (offset, length) inside a side of {@code size}: the
     * length is at most the side, and the offset is moved back so offset + length stays within it.
     */
    public static Pair<Integer, Integer> fitRange(int start, int end, int size) {
        int length = Math.min(end - start, size);
        int offset = Math.max(0, Math.min(start, size - length));
        return new Pair<>(offset, length);
    }
}
