package unnamed;

import android.graphics.Bitmap;

/** One person found in a video scan: its cluster id, best face photo, normalised embedding, on-screen time (ms) and first sighting (-1 if none). */
public final class FaceRepresentative {
    public final int id;
    public final Bitmap thumbnail;
    public final float[] embedding;
    public final long durationMs;
    public final long firstSeenUs;

    public FaceRepresentative(int id, Bitmap thumbnail, float[] embedding, long durationMs, long firstSeenUs) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.embedding = embedding;
        this.durationMs = durationMs;
        this.firstSeenUs = firstSeenUs;
    }
}
