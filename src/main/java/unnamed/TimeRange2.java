/*
 * Immutable time range kept in both milliseconds and microseconds. It is built from an
 * ElapsedTimer's elapsed value (start), lastTimestamp (end) and running flag (looping), and
 * toBuilder copies them back into a new ElapsedTimer. Equality and the hash use only the
 * millisecond fields and the looping flag, because the microsecond fields are derived from them.
 */
package unnamed;

import androidx.media3.common.util.Util;

public class TimeRange2 {

    public final long startTimeUs;
    public final long endTimeUs;
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean looping;
    public static final TimeRange2 DEFAULT;

    public TimeRange2(final ElapsedTimer builder) {
        this.startTimeUs = Util.msToUs(builder.elapsed);
        this.endTimeUs = Util.msToUs(builder.lastTimestamp);
        this.startTimeMs = builder.elapsed;
        this.endTimeMs = builder.lastTimestamp;
        this.looping = builder.running;
    }

    public final ElapsedTimer toBuilder() {
        ElapsedTimer builder = new ElapsedTimer(0);
        builder.elapsed = this.startTimeMs;
        builder.lastTimestamp = this.endTimeMs;
        builder.running = this.looping;
        return builder;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TimeRange2) {
            TimeRange2 range = (TimeRange2) other;
            return this.startTimeMs == range.startTimeMs
                    && this.endTimeMs == range.endTimeMs
                    && this.looping == range.looping;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long start = this.startTimeMs;
        long end = this.endTimeMs;
        // Folds the high and low halves of each 64-bit value into an int, combines start and end,
        // then adds the looping flag.
        int result = (((int) (start ^ start >>> 32) * 31 + (int) (end >>> 32 ^ end)) * 29791) + (this.looping ? 1 : 0);
        result *= 31;
        return result;
    }

    static {
        // DEFAULT holds whatever values a freshly constructed ElapsedTimer starts with.
        ElapsedTimer builder = new ElapsedTimer();
        DEFAULT = new TimeRange2(builder);
        com.google.common.collect.ImmutableList.of(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
        Util.intToStringMaxRadix(7);
    }
}
