/*
 * Immutable description of a period: an id, four time values, and four flags whose combinations
 * are checked at construction. withPivot and withRange return this same object when nothing
 * changes. Otherwise they build a copy with the new values, which re-runs the checks.
 */
package unnamed;

public final class TrackState {
    public final PeriodId id;
    public final long start;
    public final long end;
    public final long pivot;
    public final long anchor;
    public final boolean flagF;
    public final boolean flagG;
    public final boolean flagH;
    public final boolean flagI;

    public TrackState(PeriodId id, long start, long end, long pivot, long anchor, boolean flagF, boolean flagG, boolean flagH, boolean flagI) {
        // flagI and flagH each require flagG, and flagF excludes flagG, flagH and flagI; for
        // example, flagF together with flagG is refused.
        Preconditions2.checkArgument(!flagI || flagG);
        Preconditions2.checkArgument(!flagH || flagG);
        Preconditions2.checkArgument(!flagF || (!flagG && !flagH && !flagI));
        this.id = id;
        this.start = start;
        this.end = end;
        this.pivot = pivot;
        this.anchor = anchor;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
        this.flagI = flagI;
    }

    public final TrackState withPivot(long pivot) {
        if (pivot == this.pivot) {
            return this;
        } else {
            boolean z = this.flagH;
            boolean z2 = this.flagI;
            return new TrackState(this.id, this.start, this.end, pivot, this.anchor, this.flagF, this.flagG, z, z2);
        }
    }

    public final TrackState withRange(long start, long end) {
        if (start == this.start && end == this.end) {
            return this;
        } else {
            boolean z = this.flagH;
            boolean z2 = this.flagI;
            return new TrackState(this.id, start, end, this.pivot, this.anchor, this.flagF, this.flagG, z, z2);
        }
    }

    /**
     * end is not compared, so states that differ only in end are equal; hashCode also leaves end
     * out, which keeps the two consistent.
     */
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj != null && TrackState.class == obj.getClass()) {
                TrackState trackState = (TrackState) obj;
                if (this.start == trackState.start && this.pivot == trackState.pivot && this.anchor == trackState.anchor && this.flagF == trackState.flagF && this.flagG == trackState.flagG && this.flagH == trackState.flagH && this.flagI == trackState.flagI && this.id.equals(trackState.id)) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        z = true;
        return z;
    }

    public final int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits, before being folded into the
        // multiply-by-31 chain along with the id hash and the four flags.
        return (((((this.flagF ? 1 : 0) + (((((((((this.id.hashCode() + 527) * 31) + ((int) this.start)) * 31) + ((int) this.pivot)) * 31) + ((int) this.anchor)) * 31)) * 31) + (this.flagG ? 1 : 0)) * 31) + (this.flagH ? 1 : 0)) * 31 + (this.flagI ? 1 : 0);
    }
}
