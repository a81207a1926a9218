/*
 * Shifts the seek points of a wrapped source by an offset. getSeekPoints asks sourceMap for the
 * pair of points around a time, then adds offsetSource.offset to both positions and keeps their
 * times. The forwarded map goes to the superclass.
 */
package unnamed;

public final class OffsetSeekMap extends DelegatingSeekMap {

    public final RankedBitSet offsetSource;

    public final TimeBase sourceMap;

    public OffsetSeekMap(RankedBitSet rankedBitSet, TimeBase forwarded,
            TimeBase timeBase) {
        this.offsetSource = rankedBitSet;
        this.sourceMap = timeBase;
        super(forwarded);
    }

    @Override // unnamed.DelegatingSeekMap
    public final SeekPointPair getSeekPoints(long j) {
        SeekPointPair points = this.sourceMap.getSeekPoints(j);
        // The offset is read on every call, so a change to it affects later seeks. For example,
        // position 1000 with offset 44 becomes 1044.
        long offset = this.offsetSource.offset;
        SeekTarget seekPoint = points.first;
        SeekTarget seekPoint2 = points.second;
        return new SeekPointPair(new SeekTarget(seekPoint.timeUs, seekPoint.position + offset),
                new SeekTarget(seekPoint2.timeUs, seekPoint2.position + offset));
    }
}
