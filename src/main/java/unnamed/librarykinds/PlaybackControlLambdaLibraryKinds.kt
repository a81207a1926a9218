package unnamed.librarykinds

import kotlin.Unit
import unnamed.Checks
import unnamed.DelayedUpdateCoroutine
import unnamed.MessageFlag
import unnamed.PlaybackControlLambda
import unnamed.PlaybackController
import unnamed.ProcessingOptions
import unnamed.ResultChecks
import unnamed.SuspendSignal
import unnamed.TaskScope

/**
 * Moved verbatim from unnamed.PlaybackControlLambda: kind 0 is the key-event scroll of Compose foundation's
 * ScrollableNode (scrollingLogic.scroll(MutatePriority.UserInput) { scrollBy(offset, UserInput) }; amount is the
 * packed Offset, DelayedUpdateCoroutine the scrollBy step run in FlingScope, FlingController = ScrollingLogic).
 * No project file constructs kind 0 (FunctionRefAdapter builds kinds 1 and 2). Left out of the build as a library copy.
 */
class PlaybackControlLambdaLibraryKinds(val kind: Int, val target: Any?, var amount: Long) {
  var label: Int = 0

  fun create(value: Any?, completion: ProcessingOptions): ProcessingOptions {
    return when (kind) {
      0 -> PlaybackControlLambda(target as PlaybackController, amount, completion, 0)
      else -> throw IllegalStateException("library kind " + kind)
    }
  }

  fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> (create(p1 as TaskScope?, p2 as ProcessingOptions) as PlaybackControlLambda).invokeSuspend(Unit)
      else -> throw IllegalStateException("library kind " + kind)
    }
  }

  fun invokeSuspend(result: Any?): Any? {
    when (kind) {
      0 -> {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val driver = (target as PlaybackController).driver
            val block = DelayedUpdateCoroutine(amount, null)
            // label is set before the call, so a suspended call resumes in branch 1. A call that
            // does not suspend returns Unit at once and drops its result.
            this.label = 1
            return if (driver.runExclusive(MessageFlag.UserInput, block, this) == suspended) suspended else Unit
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

      else -> throw IllegalStateException("library kind " + kind)
    }
  }
}
