/*
 * Seek map with a fixed duration that always reports itself seekable. For a requested time,
 * getSeekPoints has source map the time, then passes that value with dataStart, dataEnd, minTimeUs
 * and maxTimeUs to PositionInterpolator.interpolate. It pairs the requested time with the result
 * as one dc9 point, and that same point is passed to ac9 twice.
 */
package unnamed;

public final class VbrSeekMap implements TimeBase {

    public final SeekDataSource source;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long minTimeUs;
    public final long maxTimeUs;

    public VbrSeekMap(SeekDataSource seekDataSource, long durationUs, long dataStart, long dataEnd, long minTimeUs, long maxTimeUs) {
        this.source = seekDataSource;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.minTimeUs = minTimeUs;
        this.maxTimeUs = maxTimeUs;
    }

    @Override
    public final ac9 getSeekPoints(long timeUs) {
        // The point keeps timeUs as given; only the position comes from the mapped value.
        long position = this.source.mapTime(timeUs);
        long seekPosition = PositionInterpolator.interpolate(position, 0L, this.dataStart, this.dataEnd, this.minTimeUs, this.maxTimeUs);
        dc9 seekPoint = new dc9(timeUs, seekPosition);
        return new ac9(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
