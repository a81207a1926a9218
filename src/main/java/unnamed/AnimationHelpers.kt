/*
 * Runs value animations frame by frame on the frame clock found in the calling coroutine's
 * context, and adds page-scroll accessibility actions to a node. The animate functions build an
 * animation from a target value or a drag state and hand it to runAnimation. runAnimation awaits
 * frames until the tracked state stops running, and updateAnimationState computes each frame.
 * copyAnimationState then mirrors that frame into the caller's animationState before onFrame sees
 * it. The duration scale factor is read from the context on every frame, so a change takes effect
 * on the next frame.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object AnimationHelpers {

    fun addPageActions(node: c7, holder: RepresentationHolder) {
        val group = holder.trackGroup
        val state = group.observers.get(StateKeys.trackState) as TrackState?
        if (AccessibilityStateUtils.isNotFocusable(holder) && (state == null || state.state != 8)) {
            val pageUp = group.observers.get(AccessibilityKeys.pageUp) as k6?
            if (pageUp != null) {
                node.b(AccessibilityAction2(android.R.id.accessibilityActionPageUp, pageUp.a))
            }
            val pageDown = group.observers.get(AccessibilityKeys.pageDown) as k6?
            if (pageDown != null) {
                node.b(AccessibilityAction2(android.R.id.accessibilityActionPageDown, pageDown.a))
            }
            val pageLeft = group.observers.get(AccessibilityKeys.pageLeft) as k6?
            if (pageLeft != null) {
                node.b(AccessibilityAction2(android.R.id.accessibilityActionPageLeft, pageLeft.a))
            }
            val pageRight = group.observers.get(AccessibilityKeys.pageRight) as k6?
            if (pageRight != null) {
                node.b(AccessibilityAction2(android.R.id.accessibilityActionPageRight, pageRight.a))
            }
        }
    }

    /**
     * Runs [spec] on the frame clock of the calling coroutine, copying every frame into
     * [animationState] and passing it to [onFrame].
     */
    suspend fun runAnimation(
        animationState: pm,
        spec: zl,
        playTimeNanos: Long,
        onFrame: (TransitionState2) -> Unit
    ) {
        val startVal = spec.i(0L)
        val startVel = spec.e(0L)
        // Shared with the frame callbacks so they can publish the tracked state; the loop below
        // needs it set before its first check.
        val state = ValueHolder2<TransitionState2?>()

        try {
            // Set the state of the animation
            if (playTimeNanos == Long.MIN_VALUE) {
                val frameCallback = InitialFrameCallback(
                    state,
                    startVal,
                    spec,
                    startVel,
                    animationState,
                    coroutineContext.getScaleFactor(),
                    onFrame
                )
                if (spec.hasFiniteDuration()) {
                    if (coroutineContext[PolicyKey.instance] != null) {
                        throw ClassCastException()
                    }
                    FrameClocks.of(coroutineContext).awaitFrame(frameCallback)
                } else {
                    val adapter = CallbackAdapter2(4, frameCallback)
                    FrameClocks.of(coroutineContext).awaitFrame(adapter)
                }
            } else {
                val tracked = TransitionState2(
                    startVal,
                    spec.getKey(),
                    startVel,
                    playTimeNanos,
                    spec.getEndValue(),
                    playTimeNanos,
                    AnimationEndAction(animationState, 0)
                )
                // Computes and publishes the first frame immediately, then stores it so the frame
                // loop can read it.
                updateAnimationState(tracked, playTimeNanos, coroutineContext.getScaleFactor(), spec, animationState, onFrame)
                state.value = tracked
            }
            // Each pass waits for exactly one frame; the callback is rebuilt each time so it uses
            // the current scale factor.
            while (state.value!!.isRunning.value) {
                val frameCallback = AnimationFrameCallback(
                    state,
                    coroutineContext.getScaleFactor(),
                    spec,
                    animationState,
                    onFrame
                )
                if (spec.hasFiniteDuration()) {
                    if (coroutineContext[PolicyKey.instance] != null) {
                        throw ClassCastException()
                    }
                    FrameClocks.of(coroutineContext).awaitFrame(frameCallback)
                } else {
                    val adapter = CallbackAdapter2(4, frameCallback)
                    FrameClocks.of(coroutineContext).awaitFrame(adapter)
                }
            }
        } catch (ce: CancellationException) {
            // On cancellation the run is marked stopped. animationState's running flag is cleared
            // only if its stored frame time still equals this run's, because copyAnimationState
            // writes both together. The exception is rethrown so cancellation still propagates.
            val tracked = state.value
            tracked?.isRunning?.value = false
            if (state.value?.startValue == animationState.d) {
                animationState.f = false
            }
            throw ce
        }
    }

    suspend fun animateToValue(
        currentValue: Float,
        targetValue: Float,
        animationSpec: om = SpecFactory.createSpring(0f, 0f, null, 7),
        onFrame: (Float, Float) -> Unit
    ) {
        val converter = ValueSpecs.floatConverter
        val toVector = converter.b as Function1<Any?, Any?>
        // The start velocity comes from converting 0f, falling back to c() on the converted
        // current value when that conversion yields null.
        val zeroVelocity = toVector(0f) as vm?
        val startVel = zeroVelocity ?: (toVector(currentValue) as vm).c()

        val anim = VectorizedTargetAnimation(
            animationSpec,
            converter,
            currentValue, targetValue, startVel
        )

        // A fresh state object is used here, so callers see progress only through onFrame via
        // FrameValueForwarder.
        runAnimation(
            pm(converter, currentValue, startVel, 56),
            anim,
            Long.MIN_VALUE,
            FrameValueForwarder(0, onFrame)
        )
    }

    suspend fun animateWithDragger(
        animationState: pm,
        dragger: DragState,
        suspendAnimation: Boolean,
        onFrame: (TransitionState2) -> Unit
    ) {
        val initialValue = animationState.b.value
        val initialVelocity = animationState.c
        val typeConverter = animationState.converter

        val anim = VectorizedAnimation(
            dragger,
            typeConverter,
            initialValue,
            initialVelocity
        )

        runAnimation(
            animationState,
            anim,
            // Long.MIN_VALUE leaves the start time to the first frame callback.
            if (suspendAnimation)
                animationState.d
            else
                Long.MIN_VALUE,
            onFrame
        )
    }

    suspend fun animateWithFloat(
        animationState: pm,
        targetValue: Float,
        animationSpec: om,
        suspendAnimation: Boolean,
        onFrame: (TransitionState2) -> Unit
    ) {
        val startVal = animationState.b.value
        val valueType = animationState.converter
        val initialVelocity = animationState.c

        val anim = VectorizedTargetAnimation(
            animationSpec,
            valueType,
            startVal,
            targetValue,
            initialVelocity
        )

        runAnimation(
            animationState,
            anim,
            // Long.MIN_VALUE leaves the start time to the first frame callback.
            if (suspendAnimation)
                animationState.d
            else
                Long.MIN_VALUE,
            onFrame
        )
    }

    fun updateAnimationState(
        tracked: TransitionState2,
        frameTimeNanos: Long,
        scaleFactor: Float,
        spec: zl,
        animationState: pm,
        onFrame: (TransitionState2) -> Unit
    ) {
        val durationScaleFactor = scaleFactor
        // A zero scale factor takes spec.g() as the play time instead of dividing. Otherwise the
        // elapsed time since the delay is divided by the scale, for example frame 2_000_000 ns,
        // delay 1_000_000 ns and scale 2 give 500_000 ns.
        val playTime = if (durationScaleFactor == 0f) {
            spec.g()
        } else {
            ((frameTimeNanos - tracked.delay) / durationScaleFactor).toLong()
        }
        // startValue holds the latest frame time, which the cancellation check and
        // copyAnimationState rely on.
        tracked.startValue = frameTimeNanos
        tracked.valueState.value = spec.i(playTime)
        tracked.animation = spec.e(playTime)
        // When spec.f reports done, the frame time is recorded as lastFrameTime and running stops,
        // which ends the loop in runAnimation.
        if (spec.f(playTime)) {
            tracked.lastFrameTime = tracked.startValue
            tracked.isRunning.value = false
        }
        // The copy comes before onFrame so the callback sees animationState already in sync with
        // this frame.
        copyAnimationState(tracked, animationState)
        onFrame(tracked)
    }

    /**
     * Returns the current scale factor contained in the [CoroutineContext]
     */
    fun CoroutineContext.getScaleFactor(): Float {
        val element = get(ModeDispatcher2.FOURTH_INSTANCE) as CoroutineContextElement?
        val scaleFactor = element?.scaleFactor() ?: 1f
        // A negative scale is passed to ErrorReporting.fail; a missing element counts as 1.
        if (scaleFactor >= 0) {
            return scaleFactor
        }
        ErrorReporting.fail("negative scale factor")
        return scaleFactor
    }

    /**
     * Copies the frame state of [tracked] into [animationState].
     */
    fun copyAnimationState(
        tracked: TransitionState2,
        animationState: pm
    ) {
        animationState.b.value = tracked.valueState.value
        val animVec = animationState.c
        val sourceVec = tracked.animation
        val size = animVec.b()
        // Writes each component into animationState's existing vector rather than replacing it, so
        // the source vector must have at least animVec.b() components.
        for (i in 0 until size) {
            animVec.e(i, sourceVec.a(i))
        }
        animationState.e = tracked.lastFrameTime
        animationState.d = tracked.startValue
        animationState.f = tracked.isRunning.value
    }
}
