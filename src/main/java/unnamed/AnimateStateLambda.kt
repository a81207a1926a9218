/*
 * Runs a suspend block that prepares [animator] for [animation] and lets
 * AnimationHelpers.runAnimation drive it. It then reports the end as an AnimationOutcome. The code
 * resumes through [label]. [create] and [invoke] build a fresh instance from the same constructor
 * values for each call, so every run starts at label 0. The [progress] and [boundFlag] fields
 * carry step 0's objects across the one suspension. Both the finished path and the cancelled path
 * call animator.reset().
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit

/** Suspend block that runs [animation] on [animator] and reports how it ended. */
class AnimateStateLambda(
  val animator: SpringAnimator,
  val initialVelocity: Any?,
  val animation: TargetAnimation,
  val startTimeNanos: Long,
  val block: Function1<*, *>,
  completion: ProcessingOptions?,
) : LeadingPadding(1, completion), Function1<Any?, Any?> {
  lateinit var progress: AnimationProgress
  lateinit var boundFlag: LiveValue
  /**
   * Holds 0 before runAnimation is started and 1 after it. Any other value fails as a resume
   * before invoke.
   */
  var label: Int = 0

  override fun create(completion: ProcessingOptions): ProcessingOptions {
    val startTimeNanos = startTimeNanos
    val block = block
    return AnimateStateLambda(
      animator,
      initialVelocity,
      animation,
      startTimeNanos,
      block,
      completion,
    )
  }

  /**
   * Binds a new copy to the completion p1 and runs that copy from label 0, so this instance's
   * state is left untouched.
   */
  override fun invoke(p1: Any?): Any? {
    return (create(p1 as ProcessingOptions) as AnimateStateLambda).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val animation = animation
    val suspended = SuspendSignal.COROUTINE_SUSPENDED
    val animator = animator
    lateinit var bound: LiveValue
    lateinit var progress: AnimationProgress
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        try {
          @Suppress("UNCHECKED_CAST")
          animator.state.velocity = (animator.converter.toVector as Function1<Any?, Any?>).invoke(initialVelocity) as MotionVector
          val target = animation.targetValue
          animator.targetValue.setValue(target)
          animator.isRunning.setValue(true)
          val state = animator.state
          val value = state.valueHolder.getValue()
          val velocity = VectorUtils.toVector(state.velocity)
          val lastFrameTimeNanos = state.lastFrameTimeNanos
          val running = state.running
          // Progress is seeded from the animator's current value, velocity, last frame time and
          // running flag.
          progress = AnimationProgress(
            state.converter,
            value,
            velocity,
            lastFrameTimeNanos,
            Long.MIN_VALUE,
            running,
          )
          // Starts at 0. The handler may change it, and its final value chooses BoundReached over
          // Finished.
          bound = LiveValue(0)
          val startTimeNanos = startTimeNanos
          val block = block
          val handler = PurchaseClickHandler(animator, progress, block, bound, 3)
          this.progress = progress
          this.boundFlag = bound
          // Fields and label are saved before the call. If runAnimation suspends, the resume
          // re-enters at label 1 with only these fields to rebuild the outcome.
          this.label = 1
          if (AnimationHelpers.runAnimation(progress, animation, startTimeNanos, handler, this) == suspended) {
            return suspended
          }
        } catch (event: CancellationException) {
          // Cancellation resets the animator and then rethrows, so a cancelled animation does not
          // leave the target and running flag set.
          animator.reset()
          throw event
        }
      }

      1 -> {
        bound = boundFlag
        progress = this.progress
        try {
          ResultChecks.throwOnFailure(result)
        } catch (event: CancellationException) {
          animator.reset()
          throw event
        }
      }
      else -> {
        Checks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    try {
      // Both paths meet here: a run that did not suspend falls through from label 0, and a resumed
      // run arrives from label 1.
      val reason = if (bound.value) EndReason.BoundReached else EndReason.Finished
      animator.reset()
      return AnimationOutcome(progress, reason)
    } catch (event: CancellationException) {
      animator.reset()
      throw event
    }
  }
}
