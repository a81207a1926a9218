package unnamed;

import android.graphics.Bitmap;

import java.util.BitSet;

/**
 * One person seen while scanning a video: the track that first showed it, its embedding (the
 * normalised sum of every embedding matched to it), the frames it appears in, how long it is on
 * screen, when it was first seen and the best face thumbnail found so far.
 */
public final class FaceIdentity {
    /** Length of a face embedding. */
    public static final int EMBEDDING_SIZE = 512;

    /** Index of this identity in the scan's list of identities. */
    public final int id;
    /** The track that created this identity. */
    public final int trackId;
    public final float[] embeddingSum = new float[EMBEDDING_SIZE];
    public float[] embedding = new float[EMBEDDING_SIZE];
    public final BitSet frames = new BitSet();
    /** Number of the last frame counted, so a frame adds its duration once. */
    public int lastFrame = -1;
    public long visibleDuration;
    /** Timestamp of the first frame; negative until the identity is seen. */
    public long firstSeenMs = -1L;
    public Bitmap thumbnail;
    /** Whether the thumbnail shows the face from the front. */
    public boolean thumbnailFrontal;

    public FaceIdentity(int id, int trackId) {
        this.id = id;
        this.trackId = trackId;
    }
}
