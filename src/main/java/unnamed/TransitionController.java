/*
 * Drives an animated transition through Compose snapshot flags and coroutines launched on scope. A
 * composition is borrowed from timerPool when one is given. startAnimation launches the effect for
 * enterTarget once, guarded by the isExiting flag. reset clears each set flag with its own cleanup
 * step, returns the composition and forgets all targets.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineScope;
public final class TransitionController {

    public final CoroutineScope scope;
    public final RecomposerHost timerPool;
    public final InitTask2 config;
    public final MutableState isEntering;
    public final MutableState isExiting;
    public final MutableState isPlaying;
    public final MutableState isCanceled;
    public long pendingSeekTime;
    public long currentTime;
    public z24 enterTarget;
    public z24 pendingTarget;
    public z24 exitTarget;
    public Composition2 animation;
    public final oj sizeAnimatable;
    public final oj scaleAnimatable;
    public final MutableState offsetState;
    public long lastFrameNanos;
    public boolean isActive;

    public TransitionController(CoroutineScope coroutineScope, RecomposerHost animatedContentTransitionScopeImpl, InitTask2 animatedContentTransformProvider) {
        scope = coroutineScope;
        timerPool = animatedContentTransitionScopeImpl;
        config = animatedContentTransformProvider;
        // All four flags start false and use structural equality, so writing the same value again
        // does not notify readers.
        Boolean bool = Boolean.FALSE;
        isEntering = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        isExiting = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        isPlaying = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        isCanceled = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        pendingSeekTime = 9223372034707292159L;
        currentTime = 0L;
        // Without a timerPool there is no composition, and startAnimation takes its early branch
        // while it stays null.
        animation = animatedContentTransitionScopeImpl != null ? animatedContentTransitionScopeImpl.createComposition() : null;
        sizeAnimatable = new oj(new qp5(0L), oxa.g, null, 12);
        scaleAnimatable = new oj(Float.valueOf(1.0f), oxa.a, null, 12);
        offsetState = SnapshotStateKt.mutableStateOf(new qp5(0L), SnapshotStateKt.structuralEqualityPolicy());
        lastFrameNanos = 9223372034707292159L;
    }

    public final void startAnimation() {
        Composition2 composition = animation;
        final z24 entering = enterTarget;
		// Taken when a start was already made, or when enterTarget or the composition is missing.
		// It launches nothing unless playing, and then resumes the composition at speed 1 and
		// launches step 0.
		if ((Boolean) isExiting.getValue() || entering == null || composition == null)
		{
			if ( isPlaying()) {
				if (composition != null) {
					composition.setSpeed(1.0f);
				}
				CoroutineLauncher2.launch(scope, null, null, new TransitionStepLambda(this, null, 0), 3);
			}
			return;
		}
        MutableState entering2 = isExiting;
        // Setting the flag before launching keeps a second call from launching a second effect.
        entering2.setValue(Boolean.TRUE);
        boolean playing = isPlaying();
        // The lambda receives true when not playing, and in that case the composition is first
        // held at speed 0.
        final boolean z = !playing;
        if (!playing) {
            composition.setSpeed(0.0f);
        }
        CoroutineLauncher2.launch(scope, null, null, new ColorEffectSuspendLambda(z, this, entering, composition, null), 3);

    }

    public final boolean isPlaying() {
        return (Boolean) isPlaying.getValue();
    }

    public final void reset() {
        MutableState exiting = this.isEntering;
        CoroutineScope scope = this.scope;
        // Each flag that was set is cleared and gets its own step, 2, 3 or 4, so flags that were
        // already false launch nothing.
        if ((Boolean) exiting.getValue()) {
            exiting.setValue(Boolean.FALSE);
            CoroutineLauncher2.launch(scope, null, null, new TransitionStepLambda(this, null, 2), 3);
        }
        MutableState  exiting2 = this.isExiting;
        if ((Boolean)  exiting2.getValue()) {
            exiting2.setValue(Boolean.FALSE);
            CoroutineLauncher2.launch(scope, null, null, new TransitionStepLambda(this, null, 3), 3);
        }
        if (isPlaying()) {
            isPlaying.setValue(Boolean.FALSE);
            CoroutineLauncher2.launch(scope, null, null, new TransitionStepLambda(this, null, 4), 3);
        }
        isActive = false;
        setOffset(0L);
        pendingSeekTime = 9223372034707292159L;
        Composition2 composition2 = animation;
        // The composition goes back to timerPool only if both exist, but animation is nulled
        // either way.
        if (composition2 != null) {
			RecomposerHost animatedContentTransitionScopeImpl = this.timerPool;
			if (animatedContentTransitionScopeImpl != null) 
				animatedContentTransitionScopeImpl.release(composition2);
        }
        animation = null;
        enterTarget = null;
        pendingTarget = null;
        exitTarget = null;
    }

    public final  void setOffset(long pos) {
        qp5 offset = new qp5(pos);
        offsetState.setValue(offset);
    }
}
