/*
 * Bundles four suspend blocks in one class, with [kind] choosing the body. Kinds 1 and 2 pass
 * [amount] to the controller driver's applyVelocity with false or true. Kind 3 hands a packed
 * LightWrapper value to VelocityDispatch.dispatch. Kind 4 waits [amount] through
 * PlaybackTimer.delay and then stops and finishes a PlaybackResource. Each constructor fixes
 * [kind] and the type of [target], and [create] and [invoke] build a fresh instance of the same
 * kind per call. [label] tracks the one suspension point of each body.
 */
package unnamed

import kotlin.Unit

/** Suspend block whose [kind] selects one of several input actions or a delayed shutdown of a [PlaybackResource]. */
class PlaybackControlLambda : LeadingPadding, Function2<Any?, Any?, Any?> {
  /**
   * Holds 0 before the body's suspending call and 1 after it. Any other value fails.
   */
  var label: Int = 0
  val kind: Int
  /**
   * For kind 3 this is filled in after construction from the LightWrapper argument. For kind 4 it
   * is the delay passed to PlaybackTimer.
   */
  var amount: Long = 0L
  val target: Any?

  constructor(amount: Long, target: PlaybackResource, completion: ProcessingOptions?) : super(2, completion) {
    this.kind = 4
    this.amount = amount
    this.target = target
  }

  /**
   * Used for kinds 1 and 2, so the caller passes the kind explicitly.
   */
  constructor(target: PlaybackController, amount: Long, completion: ProcessingOptions?, kind: Int) : super(2, completion) {
    this.kind = kind
    this.target = target
    this.amount = amount
  }

  /**
   * Builds kind 3, where amount stays 0 until create or invoke copies the packed value in.
   */
  constructor(target: PlaybackController, completion: ProcessingOptions?) : super(2, completion) {
    this.kind = 3
    this.target = target
  }

  override fun create(value: Any?, completion: ProcessingOptions): ProcessingOptions {
    val kind = kind
    val target = target
    return when (kind) {
      1 -> PlaybackControlLambda(target as PlaybackController, amount, completion, 1)
      2 -> PlaybackControlLambda(target as PlaybackController, amount, completion, 2)
      3 -> {
        val lambda = PlaybackControlLambda(target as PlaybackController, completion)
        // Kind 3 takes its amount from the call's argument, not from this instance's amount.
        lambda.amount = (value as LightWrapper).packedValue
        lambda
      }
      else -> PlaybackControlLambda(amount, target as PlaybackResource, completion)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      1 -> (create(p1 as TaskScope?, p2 as ProcessingOptions) as PlaybackControlLambda).invokeSuspend(Unit)
      2 -> (create(p1 as TaskScope?, p2 as ProcessingOptions) as PlaybackControlLambda).invokeSuspend(Unit)
      // Builds the kind 3 instance directly, with the same target and packed amount that create
      // would set.
      3 -> {
        val packed = (p1 as LightWrapper).packedValue
        val completion = p2 as ProcessingOptions
        val lambda = PlaybackControlLambda(target as PlaybackController, completion)
        lambda.amount = packed
        lambda.invokeSuspend(Unit)
      }
      else -> (create(p1 as TaskScope?, p2 as ProcessingOptions) as PlaybackControlLambda).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (kind) {
      1 -> {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val driver = (target as PlaybackController).driver
            val amount = amount
            this.label = 1
            // Returns Unit when applyVelocity finishes without suspending. The second argument is
            // false here and true in kind 2.
            return if (driver.applyVelocity(amount, false, this) == suspended) suspended else Unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return Unit
          }
          else -> {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      2 -> {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val driver = (target as PlaybackController).driver
            val amount = amount
            this.label = 1
            return if (driver.applyVelocity(amount, true, this) == suspended) suspended else Unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return Unit
          }
          else -> {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      3 -> {
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val amount = amount
            val driver = (target as PlaybackController).driver
            this.label = 1
            // Returns whatever dispatch returns, either the suspend marker or a result. After a
            // suspension, step 1 passes the resumed result straight through.
            return VelocityDispatch.dispatch(driver, amount, this)
          }

          1 -> {
            ResultChecks.throwOnFailure(result)
            return result
          }

          else -> {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      else -> {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val amount = amount
            this.label = 1
            // If delay completes without suspending, control falls through to the shutdown step
            // below.
            if (PlaybackTimer.delay(amount, this) == suspended) return suspended
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
          }
          else -> {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val resource = target as PlaybackResource
        // The status checks and the shutdown calls run under resource.lock, so they act on one
        // consistent status. A resource that is closed or closing is left alone.
        synchronized(resource.lock) {
          if (!resource.isClosed() && resource.status != PlaybackStatus.CLOSED && resource.status != PlaybackStatus.CLOSING) {
            resource.toString()
            resource.player.stop()
            resource.finish()
            resource.dispatchState()
          }
        }
        return Unit
      }
    }
  }
}
