/*
 * Animates value toward zero one frame at a time: animateToZero gives frame callbacks to the
 * context's frame clock while |value| is at least 0.01, runs collector after each frame, then adds
 * one closing frame unless value is exactly zero. isAnimating rejects overlapping calls, and the
 * finally block resets the timing state.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

public class Animatable3(spec: SelectionStrategy) {
    public var isAnimating: Boolean = false

    public var value: Float = 0f

    public val vectorizedSpec: VectorizedSpec = spec.vectorize(VectorConverters.floatConverter)

    public var startTime: Long = Long.MIN_VALUE

    public var velocityVector: FloatVector = ZeroValue

    public suspend fun animateToZero(consumer: CaptureLambda, collector: AfterFrameCallback) {
        if (isAnimating) {
            Checks.illegalState("animateToZero called while previous animation is running")
        }

        val frameRateElement = coroutineContext[MeasurementScale4]
        // Without a MeasurementScale4 element in the context, the frame rate falls back to 1.0.
        val frameRate = (frameRateElement?.frameRate ?: 1.0f)

        isAnimating = true
        try {
            while (abs(this.value) >= 0.01f) {
                val frame = SpringFrameCallback(this, frameRate, consumer)
                coroutineContext.frameClock.withFrameNanos(frame)

                // invoke the wrapped lambda
                collector()

                // A zero frame rate ends the loop after a single frame.
                if (frameRate == 0.0f) break
            }

            // One last frame unless the value is exactly zero.
            if (abs(this.value) != 0.0f) {
                coroutineContext.frameClock.withFrameNanos(SharedFrameLambda(5, this, consumer))
                collector()
            }
        } finally {
            startTime = Long.MIN_VALUE
            velocityVector = ZeroValue
            isAnimating = false
        }
    }

    public companion object {
        public val ZeroValue: FloatVector = FloatVector(0.0f)
    }
}
