/*
 * Holds an animation's current value in Compose snapshot state, together with its velocity as an
 * AnimationVector, two frame timestamps and a running flag. The converter connects the two forms.
 * Its primary function maps a value to a vector, and its secondary function maps a vector back to
 * a value, which is how getVelocity reports velocity in the value's own type.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class AnimationState implements State {
    public final ModuleHolder converter;
    public final MutableState value;
    public AnimationVector velocityVector;
    public long finishedTimeNanos;
    public long lastFrameTimeNanos;
    public boolean isRunning;

    /**
     * With no initialVelocity, the velocity vector comes from passing initialValue through the
     * converter's primary function and then calling reset on the result. Otherwise the vector
     * returned by VectorUtils.copy for the given velocity is kept.
     */
    public AnimationState(ModuleHolder converter, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        // Under the structural equality policy, writing a value equal to the current one does not
        // count as a snapshot change.
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        
        AnimationVector velocityVector;
        if (initialVelocity != null) {
            velocityVector = VectorUtils.copy(initialVelocity);
        } else {
            velocityVector = (AnimationVector)((Function1)converter.primary).invoke(initialValue);
            velocityVector.reset();
        }
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Bit 4 of flags drops initialVelocity. For example, flags 4 passes null, so the velocity
     * comes from the converter. Both timestamps start at Long.MIN_VALUE and isRunning starts
     * false.
     */
    public AnimationState(ModuleHolder converter, Object initialValue, AnimationVector initialVelocity, int flags) {
        this(converter,
            initialValue,
            (flags & 4) != 0 ? null : initialVelocity,
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false);
    }

    @Override
    public final Object getValue() {
        return this.value.getValue();
    }

    /**
     * The result is rebuilt from velocityVector on every call, so it follows any later change to
     * that field.
     */
    public final Object getVelocity() {
        return ((Function1)this.converter.secondary).invoke(this.velocityVector);
    }

    @Override
    public final String toString() {
        return Strings2.finishWith(new StringBuilder("AnimationState(value=")
            .append(this.value.getValue())
            .append(", velocity=")
            .append(this.getVelocity())
            .append(", isRunning=")
            .append(this.isRunning)
            .append(", lastFrameTimeNanos=")
            .append(this.lastFrameTimeNanos)
            .append(", finishedTimeNanos="), this.finishedTimeNanos, ')');
    }
}
