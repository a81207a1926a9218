package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

public abstract class SpecFactory {
    /**
     * Bit 2 of i resets the velocity to 0. Both time fields start at Long.MIN_VALUE and the state
     * is not running.
     */
    public static AnimationState a(float f, float f2, int i) {
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return AnimationStateKt.AnimationState(f, f2, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Start goes in the high 32 bits and end in the low 32: b(2, 5) is 0x0000000200000005.
     * Negative values fail the precondition.
     */
    public static final long b(int i, int i2) {
        if (i < 0 || i2 < 0) {
            PreconditionsKt.failIllegalArgument("start and end cannot be negative. [start: " + i + ", end: " + i2 + ']');
        }
        long j = (i2 & 4294967295L) | (((long) i) << 32);
        return j;
    }

    /**
     * Bit 1 keeps the current value and bit 2 the current velocity. Converter, times and running
     * flag are always copied.
     */
    public static AnimationState c(AnimationState copySpec, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = ((Number) copySpec.getValue()).floatValue();
        }
        if ((i & 2) != 0) {
            f2 = ((AnimationVector1D) copySpec.getVelocityVector()).getValue();
        }
        long j = copySpec.getLastFrameTimeNanos();
        long j2 = copySpec.getFinishedTimeNanos();
        boolean z = copySpec.isRunning();
        return new AnimationState(copySpec.getTypeConverter(), Float.valueOf(f), new AnimationVector1D(f2), j, j2, z);
    }
}
