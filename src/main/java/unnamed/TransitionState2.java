package unnamed;

import kotlin.jvm.functions.Function0;

public final class TransitionState2 {

    public final ModuleHolder scope;
    public final Object key;
    public final long delay;
    public final Function0 onEnd;
    public long lastFrameTime;
    public final ParcelableMutableState valueState;
    public long startValue;
    public final ParcelableMutableState isRunning;
    public AnimationVector animation;

    public TransitionState2(Object startValue, ModuleHolder scope, AnimationVector initialVelocity, long startTimeMillis, Object key, long delayMillis, Function0 onEnd) {
        this.scope = scope;
        this.key = key;
        this.delay = delayMillis;
        this.onEnd = onEnd;
        this.valueState = MutableStateFactory.create(startValue);
        this.animation = VectorUtils.copy(initialVelocity);
        this.startValue = startTimeMillis;
        this.lastFrameTime = Long.MIN_VALUE;
        this.isRunning = MutableStateFactory.create(Boolean.TRUE);
    }

    public final void finish() {
        this.isRunning.setValue(Boolean.FALSE);
        this.onEnd.invoke();
    }
}
