/*
 * Implements FlingHandler: runAnimation runs AnimationBlock on the MotionScales.DEFAULT dispatcher
 * through CoroutineLauncher.runIn and then calls the callback with 0. animateFloat, which animate
 * calls with a no-op callback, turns that FlingResult into leftover velocity. animateWithTarget
 * picks a decay-driven or clock-driven approach and returns its state. equals compares
 * interpolator by identity and the other two fields by value.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.math.abs

class AnimatedFloatFlow(
    val interpolator: SliderStateHolder,
    val spring: DecaySpecHolder,
    val clock: ShaderSpec
) : FlingHandler {

    val dispatcher: ScaleContextElement = MotionScales.DEFAULT

    override suspend fun animate(pb: ScrollTargetScope, f: Float): Float =
        animateFloat(pb, f) { }

    suspend fun runAnimation(ab: ScrollTarget, f: Float, a: Function1<Float, Unit>): FlingResult {
        val b = CoroutineLauncher.runIn(dispatcher, AnimationBlock(this, f, a, ab, null)) as FlingResult
        a.invoke(0f)
        return b
    }

    suspend fun animateFloat(ab: ScrollTarget, f: Float, function: Function1<Float, Unit>): Float =
        runAnimation(ab, f, function).let {
            if (it.remainingOffset.toFloat() != 0f) (it.state.velocity() as Number).toFloat() else 0f
        }

    suspend fun animateWithTarget(ab: ScrollTarget, f: Float, f1: Float, er: OffsetListener): AnimationStateHolder {
        if (abs(f) == 0f || abs(f1) == 0f) return ViewAnimations.createState(f, f1, 28)
        // The decay spec projects how far velocity f1 carries from 0. If that reaches |f| (120
        // against 100), ObserverFlow runs over spring; if not (80 against 100), ScaleFlow runs
        // over clock.
        return ((if (abs((DecayCalculator(spring.spec).targetValue(FloatVector(0f), FloatVector(f1)) as FloatVector).value) >= abs(f)) ObserverFlow(22, spring)
        else ScaleFlow(11, clock)).approach(ab, f, f1, er) as FlingResult).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is AnimatedFloatFlow) {
            if (other.clock == clock && other.spring == spring) {
                return other.interpolator === interpolator
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val i = clock.hashCode() * 31
        val i1 = (spring.hashCode() + i) * 31
        return interpolator.hashCode() + i1
    }
}
