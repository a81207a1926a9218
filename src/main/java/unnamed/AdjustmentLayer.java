package unnamed;

/** One layer of a tonal preset: its set of adjustments. */
public final class AdjustmentLayer {
    public final AdjustmentSet adjustments;

    public AdjustmentLayer(AdjustmentSet adjustments) {
        this.adjustments = adjustments;
    }
}
