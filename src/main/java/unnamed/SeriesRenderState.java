/*
 * Holds the cached inputs of a drawn series and reports whether an update changed any of them.
 * applyUpdate compares offset, ratio, slice values and the packed lengths against the stored ones
 * and overwrites what differs, while pushSample forwards values to a PendingDrawNode only when
 * nowNanos is later than the node's last scheduled time.
 */
package unnamed;

public final class SeriesRenderState {

    public Object source;

    public Object values;

    public long packedSize;

    public final Object buffer;

    public long lastTime;

    public long offsetTime;

    public long ratio;

    public void pushSample(PendingDrawNode drawNode, long firstTime, long lastTime, float[] values, long nowNanos) {
        long framesSinceLastSample = nowNanos - drawNode.lastScheduled;
        // Long.MIN_VALUE marks a node never scheduled; it is tested separately because nowNanos
        // minus Long.MIN_VALUE overflows to a negative value for any non-negative nowNanos.
        boolean explicitSchedule = framesSinceLastSample > 0 || drawNode.lastScheduled == Long.MIN_VALUE;

        if (explicitSchedule) {
            drawNode.lastScheduled = nowNanos;
            drawNode.draw(drawNode.firstKey, drawNode.lastKey, firstTime, lastTime, values);
        }

    }

    public boolean applyUpdate(long ratio, long offsetTime, float[] sliceValues, int totalLength, int requestedLength) {
        boolean anyDirty = false;

        if (offsetTime != this.offsetTime) {
            anyDirty = true;
            this.offsetTime = offsetTime;
        }

        if (ratio != this.ratio) {
            anyDirty = true;
            this.ratio = ratio;
        }

        // Any non-null array counts as a change, even the same array again.
        if (sliceValues != null) {
            this.values = sliceValues;
            anyDirty = true;
        }

        // Both lengths packed into one long: total in the high half, requested in the low half
        long packedSize = (((long) totalLength << 32) | ((long) requestedLength & 0xFFFFFFFFL));
        // E.g. total 3 and requested 2 pack to 0x0000000300000002; the mask stops a negative
        // requested length from overwriting the high half.
        if (packedSize != this.packedSize) {
            this.packedSize = packedSize;
            anyDirty = true;
        }

        return anyDirty;
    }

    public SeriesRenderState(long lastTime, DataSpec spec, long offsetTime) {
        this.lastTime = lastTime;
        this.buffer = spec;
        this.source = spec.data;
        this.offsetTime = offsetTime;
        this.values = DefaultValues.INITIAL;
    }

    public SeriesRenderState() {
        MeasuredCache measuredCache = Fallbacks.DEFAULT;
        this.buffer = new MeasuredCache();
        this.lastTime = -1L;
        this.offsetTime = 0L;
        this.ratio = 0L;
    }
}
