/*
 * Immutable video duration in milliseconds with value equality.
 */
package unnamed;

public final class VideoInfo {
    public final long durationMs;

    public VideoInfo(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoInfo)) return false;

        VideoInfo that = (VideoInfo) other;
        return this.durationMs == that.durationMs;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, matching the single field equals compares.
        return Long.hashCode(durationMs);
    }

    @Override
    public final String toString() {
        return "VideoInfo(duration=" + durationMs + ")";
    }
}
