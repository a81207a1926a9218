package unnamed;

/**
 * A poll whose detection has finished; result is what it found (null when no landmarker could be
 * built).
 */
public final class CompletedFeature extends BaseFeature {
    public final PoseDetectionResult result;

    public CompletedFeature(PoseDetectionResult result) {
        this.result = result;
    }
}
