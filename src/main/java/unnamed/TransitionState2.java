/*
 * State for one running animation item: its value and running flag live in Compose snapshot state
 * so readers recompose on change, and finish stops it and fires the end callback.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class TransitionState2 {

    public final ModuleHolder scope;
    public final Object key;
    public final long delay;
    public final Function0 onEnd;
    public long lastFrameTime;
    public final MutableState valueState;
    public long startValue;
    public final MutableState isRunning;
    public AnimationVector animation;

    public TransitionState2(Object startValue, ModuleHolder scope, AnimationVector initialVelocity, long startTimeMillis, Object key, long delayMillis, Function0 onEnd) {
        this.scope = scope;
        this.key = key;
        this.delay = delayMillis;
        this.onEnd = onEnd;
        // Structural equality means writing a value equal to the current one is not treated as a
        // change.
        this.valueState = SnapshotStateKt.mutableStateOf(startValue, SnapshotStateKt.structuralEqualityPolicy());
        this.animation = VectorUtils.copy(initialVelocity);
        this.startValue = startTimeMillis;
        this.lastFrameTime = Long.MIN_VALUE;
        this.isRunning = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        // Cleared before onEnd runs, so the callback already sees isRunning as false.
        this.isRunning.setValue(Boolean.FALSE);
        this.onEnd.invoke();
    }
}
