package unnamed;

/**
 * A face detection finished on the executor, waiting for the next frame to hand it to the
 * tracker: the detected faces and the frame's time in seconds.
 */
public final class PendingSnapshot {
    public final WeightedValues tracks;
    public final double timestampSec;

    public PendingSnapshot(WeightedValues tracks, double timestampSec) {
        this.tracks = tracks;
        this.timestampSec = timestampSec;
    }
}
