/*
 * Pairs a TrackGroup with the indices of the tracks chosen within it.
 */
package unnamed;

public final class TrackGroupInfo2 {

    public final TrackGroup trackGroup;
    public final int[] trackIndices;

    public TrackGroupInfo2(int rendererIndex, TrackGroup trackGroup, int[] trackIndices) {
        // An empty index array is reported to AppLog with an IllegalArgumentException instead of
        // being thrown here.
        if (trackIndices.length == 0) {
            final IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
            AppLog.logException("Empty tracks are not allowed", illegalArgumentException);
        }
        this.trackGroup = trackGroup;
        this.trackIndices = trackIndices;
    }
}
