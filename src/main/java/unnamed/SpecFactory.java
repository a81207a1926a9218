/*
 * Static helpers for Compose animation state and int packing: a creates a new float
 * AnimationState, b packs two non-negative ints into a long, and c copies an AnimationState,
 * taking the new value and velocity only where the flag bits are clear.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

public abstract class SpecFactory {
    /**
     * Bit 2 of flags resets the velocity to 0. Both time fields start at Long.MIN_VALUE and the state
     * is not running.
     */
    public static AnimationState a(float value, float velocity, int flags) {
        if ((flags & 2) != 0) {
            velocity = 0.0f;
        }
        return AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static final long b(int start, int end) {
        if (start < 0 || end < 0) {
            PreconditionsKt.failIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        // start fills the high 32 bits and end the low 32; b(2, 5) gives 0x0000000200000005.
        return (end & 4294967295L) | (((long) start) << 32);
    }

    public static AnimationState c(AnimationState copySpec, float value, float velocity, int flags) {
        // Here a set bit keeps the source's value: bit 1 for value, bit 2 for velocity. Timestamps
        // and running state always come from copySpec.
        if ((flags & 1) != 0) {
            value = ((Number) copySpec.getValue()).floatValue();
        }
        if ((flags & 2) != 0) {
            velocity = ((AnimationVector1D) copySpec.getVelocityVector()).getValue();
        }
        long lastFrameTimeNanos = copySpec.getLastFrameTimeNanos();
        long finishedTimeNanos = copySpec.getFinishedTimeNanos();
        boolean isRunning = copySpec.isRunning();
        return new AnimationState(copySpec.getTypeConverter(), Float.valueOf(value), new AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, isRunning);
    }
}
