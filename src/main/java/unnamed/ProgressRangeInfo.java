/*
 * Immutable progress value paired with its closed float range, compared, hashed and printed from
 * both fields.
 */
package unnamed;

public final class ProgressRangeInfo {
    /**
     * Progress of zero with an empty range from 0f to 0f.
     */
    public static final ProgressRangeInfo ZERO = new ProgressRangeInfo(0f, new ClosedFloatRange(0f, 0f));
    public final float current;
    public final ClosedFloatRange range;


    public ProgressRangeInfo(final float current, final ClosedFloatRange range) {
        this.current = current;
        this.range = range;
        // Rejecting NaN keeps equals meaningful, since NaN != NaN and two instances holding it
        // would never compare equal.
        if (Float.isNaN(current)) {
            Logger2.logError("current must not be NaN");
            throw null;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressRangeInfo)) {
            return false;
        }
        ProgressRangeInfo progressbarRangeInfo = (ProgressRangeInfo) other;
        if (this.current != progressbarRangeInfo.current || !this.range.equals(progressbarRangeInfo.range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int currentHash = Float.hashCode(this.current) * 31;
        // The final multiply by 31 adds a zero term, which matches the steps=0 that toString
        // reports.
        return (this.range.hashCode() + currentHash) * 31;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
