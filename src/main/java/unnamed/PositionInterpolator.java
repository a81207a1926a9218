/*
 * Holds the bounds and timing of a position and computes its starting value once, in the
 * constructor, through interpolate. interpolate scales an elapsed amount into a range and clamps
 * the result.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class PositionInterpolator {
    public final long duration;
    public long lastOffset;
    public long maxBound;
    public long minBound;
    public long currentPosition;
    public long scrollRange;
    public final long startTime;
    public final long startValue;

    public PositionInterpolator(long startValue, long startTime, long minBound, long maxBound, long scrollRange, long duration) {
        this.startValue = startValue;
        this.startTime = startTime;
        this.lastOffset = 0L;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.scrollRange = scrollRange;
        this.duration = duration;
        // minBound fills interpolate's duration slot, maxBound its maxValue slot and duration its
        // totalTime slot, so the start stays between maxBound and scrollRange minus one.
        this.currentPosition = interpolate(startTime, 0L, this.minBound, this.maxBound, this.scrollRange, duration);
    }

    public static long interpolate(long position, long offset, long duration, long maxValue, long scrollRange, long totalTime) {
        // Example: position 50, offset 0, duration 100, maxValue 10, scrollRange 210 and totalTime
        // 0 give scaled 50 × 200 / 100 = 100. Then 100 + 10 − 0 − 5 = 105, which already lies
        // within 10 to 209. A range narrower than two, or offset + 1 ≥ duration, returns maxValue
        // directly.
        if (maxValue + 1L >= scrollRange || offset + 1L >= duration) {
            return maxValue;
        }
        long scaled = (long) ((float) (position - offset) * ((float) (scrollRange - maxValue) / (float) (duration - offset)));
        return Util.constrainValue(scaled + maxValue - totalTime - scaled / 20L, maxValue, scrollRange - 1L);
    }
}
