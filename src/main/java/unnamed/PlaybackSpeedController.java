/*
 * Holds the target offset and speed settings for a playback speed controller. updateTarget
 * resolves the current target from the configured, override, min and max values. When the result
 * changes, it clears the smoothing and timing state so later tracking starts fresh. Speed is
 * bounded by minSpeed and maxSpeed, 0.97 and 1.03 by default, and adjustedSpeed starts at 1.0.
 */
package unnamed;

public final class PlaybackSpeedController {
    public final long updateIntervalMs;
    public final long offsetIncrementUs;
    public long configuredTargetUs;
    public long overrideTargetUs;
    public long minTargetUs;
    public long maxTargetUs;
    public float minSpeed;
    public float maxSpeed;
    public float adjustedSpeed;
    public long lastUpdateMs;
    public long currentTargetUs;
    public long idealTargetUs;
    public long smoothedOffsetUs;
    public long offsetDeviationUs;

    // -9223372036854775807L marks a time value that is not set.
    public PlaybackSpeedController(long updateIntervalMs, long offsetIncrementUs) {
        this.updateIntervalMs = updateIntervalMs;
        this.offsetIncrementUs = offsetIncrementUs;
        this.configuredTargetUs = -9223372036854775807L;
        this.overrideTargetUs = -9223372036854775807L;
        this.minTargetUs = -9223372036854775807L;
        this.maxTargetUs = -9223372036854775807L;
        // adjustedSpeed starts at 1.0, the middle of the default 0.97 to 1.03 range.
        this.minSpeed = 0.97F;
        this.maxSpeed = 1.03F;
        this.adjustedSpeed = 1.0F;
        this.lastUpdateMs = -9223372036854775807L;
        this.currentTargetUs = -9223372036854775807L;
        this.idealTargetUs = -9223372036854775807L;
        this.smoothedOffsetUs = -9223372036854775807L;
        this.offsetDeviationUs = -9223372036854775807L;
    }

    // Resolves the target from the override or the clamped configured value and resets tracking when it changes.
    public final void updateTarget() {
        long target = this.configuredTargetUs;
        long resolved;
        // The override and the clamp apply only when a configured target is set. An unset
        // configured target resolves to unset even if an override is set.
        if (target != -9223372036854775807L) {
            resolved = this.overrideTargetUs;
            if (resolved == -9223372036854775807L) {
                // Example with no override, min 6000 and max 8000: configured 5000 becomes 6000,
                // and configured 9000 becomes 8000. An override of 3000 would be used as is, since
                // the clamp runs only without one.
                long min = this.minTargetUs;
                if (min != -9223372036854775807L && target < min) {
                    target = min;
                }
                resolved = maxTargetUs;
                if (resolved == -9223372036854775807L || target <= resolved) {
                    resolved = target;
                }
            }
        } else {
            resolved = -9223372036854775807L;
        }
        // The early return keeps the smoothing state when the resolved target is unchanged, so
        // calling again with the same inputs resets nothing.
        if (currentTargetUs == resolved) {
            return;
        }
        currentTargetUs = resolved;
        // The ideal target restarts at the new value, and the offset estimates and update time go
        // back to the unset marker.
        idealTargetUs = resolved;
        smoothedOffsetUs = -9223372036854775807L;
        offsetDeviationUs = -9223372036854775807L;
        lastUpdateMs = -9223372036854775807L;
    }
}
