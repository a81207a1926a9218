package unnamed;

import androidx.media3.common.C;

/**
 * Builder of a TimedSegment (the live configuration of a MediaItem3). The no-arg constructor
 * starts the three offsets unset (C.TIME_UNSET) and both speeds unset (C.RATE_UNSET); the int
 * constructor, which toBuilder uses, leaves them at 0 for the copy to fill in.
 */
public final class SegmentBuilder {
    public long startUs;
    public long endUs;
    public long offsetUs;
    public float speed;
    public float volume;

    public SegmentBuilder() {
        this.startUs = C.TIME_UNSET;
        this.endUs = C.TIME_UNSET;
        this.offsetUs = C.TIME_UNSET;
        this.speed = C.RATE_UNSET;
        this.volume = C.RATE_UNSET;
    }

    public SegmentBuilder(int ignored) {
    }
}
