/*
 * Immutable media-time segment with start, end and offset in microseconds plus speed and volume.
 * It is built from a SegmentBuilder, and toBuilder copies every field back into a new builder, so
 * the two convert both ways. equals compares all five fields and hashCode combines all five.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class TimedSegment {
    public final long startUs;
    public final long endUs;
    public final long offsetUs;
    public final float speed;
    public final float volume;

    /**
     * The builder's values are copied, so later changes to the builder do not affect this segment.
     */
    public TimedSegment(SegmentBuilder builder) {
        long startTimeUs = builder.startUs;
        long endTimeUs = builder.endUs;
        long offset = builder.offsetUs;
        float playSpeed = builder.speed;
        float currentVolume = builder.volume;

        this.startUs = startTimeUs;
        this.endUs = endTimeUs;
        this.offsetUs = offset;
        this.speed = playSpeed;
        this.volume = currentVolume;
    }

    static {
        // Class loading builds one segment from a default builder and computes five radix strings,
        // discarding every result.
        SegmentBuilder builder = new SegmentBuilder();
        new TimedSegment(builder);
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
    }

    /**
     * A round trip through toBuilder and the constructor gives a segment equal to this one.
     */
    public final SegmentBuilder toBuilder() {
        SegmentBuilder builder = new SegmentBuilder(0);
        builder.startUs = this.startUs;
        builder.endUs = this.endUs;
        builder.offsetUs = this.offsetUs;
        builder.speed = this.speed;
        builder.volume = this.volume;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TimedSegment)) {
            return false;
        } else {
            TimedSegment timedSeg = (TimedSegment) obj;
            if (this.startUs != timedSeg.startUs) return false;
            else if (this.endUs != timedSeg.endUs) return false;
            else if (this.offsetUs != timedSeg.offsetUs) return false;
            else if (this.speed != timedSeg.speed) return false;
            return this.volume == timedSeg.volume;
        }
    }

    @Override
    public final int hashCode() {
        long value = this.startUs;
        // Each long is folded to 32 bits by XOR of its two halves, as Long.hashCode does.
        int startHash = (int) (value ^ value >>> 32);
        value = this.endUs;
        int endHash = (int) (value ^ value >>> 32);
        value = this.offsetUs;
        int offsetHash = (int) (value ^ value >>> 32);
        float floatValue = this.speed;
        // Zero maps to 0, so +0.0 and -0.0 hash alike, which keeps hashCode consistent with
        // equals.
        int speedHash = floatValue != 0.0F ? Float.floatToIntBits(floatValue) : 0;
        floatValue = this.volume;
        int volumeHash = floatValue != 0.0F ? Float.floatToIntBits(floatValue) : 0;
        // Combines the five hashes with multiplier 31 in field order: start, end, offset, speed,
        // volume.
        return (((((((startHash * 31) + endHash) * 31) + offsetHash) * 31) + speedHash) * 31) + volumeHash;
    }
}
