package unnamed;

import java.util.BitSet;

/** Identities merged into one person: their total on-screen time, frames and normalised embedding. */
public final class PersonCluster {
    public final int clusterId;
    public final long duration;
    public final BitSet frames;
    public final float[] embedding;

    public PersonCluster(int clusterId, long duration, BitSet frames, float[] embedding) {
        this.clusterId = clusterId;
        this.duration = duration;
        this.frames = frames;
        this.embedding = embedding;
    }
}
