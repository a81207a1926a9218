/*
 * A hand-built coroutine state machine for several VideoEditorPresenter suspend blocks, chosen by
 * caseId. create copies the lambda for a new completion, invoke starts that copy with Unit, and
 * invokeSuspend feeds each resumed result back into resumeBody. label records the suspension
 * point, so each resume continues after the call that suspended. A label with no matching step is
 * logged and ends the body with null. Case 1 resets the presenter to a fresh session, case 2 runs
 * a background job and then cancels and awaits attachJob, and case 3 raises a flag briefly before
 * calling the receiver function.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PresenterSuspendLambda : BaseSuspendLambda, (Any?, Any?) -> Any? {
  /**
   * 0 before the first run; it is set just before each suspending call so the next resumeBody
   * knows where to continue.
   */
  var label: Int = 0
  val caseId: Int
  val receiver: Any?
  var argument: Any? = null

  /**
   * The 2 passed to super matches the two-argument invoke(scope, continuation). caseId values 0 to
   * 5 select their own branch (0, 4 and 5 are in unbuiltkinds/PresenterSuspendLambdaUnbuiltKinds); any other value is
   * the library kind (librarykinds/PresenterSuspendLambdaLibraryKinds).
   */
  constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
    this.caseId = caseId
    this.receiver = receiver
    this.argument = argument
  }

  /**
   * Used only for case 2; create fills argument afterwards with the value it gets, which invoke
   * passes as the CoroutineScope.
   */
  constructor(presenter: VideoEditorPresenter, completion: Continuation<*>?) : super(2, completion) {
    this.caseId = 2
    this.receiver = presenter
  }

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (caseId) {
        0 -> PresenterSuspendLambda(receiver, argument, completion, 0)
        1 -> PresenterSuspendLambda(receiver, argument, completion, 1)
        // Case 2 takes its argument from create's value, the scope, not from this instance.
        2 -> PresenterSuspendLambda(receiver as VideoEditorPresenter, completion).also { it.argument = value }
        3 -> PresenterSuspendLambda(receiver, argument, completion, 3)
        4 -> PresenterSuspendLambda(receiver, argument, completion, 4)
        5 -> PresenterSuspendLambda(receiver, argument, completion, 5)
        else -> PresenterSuspendLambda(receiver, argument, completion, 6)
    }
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // The new copy gets the given continuation as its completion. resumeBody(Unit) runs it to its
    // first suspension or its end, returning COROUTINE_SUSPENDED or the final value.
    return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PresenterSuspendLambda).resumeBody(Unit)
  }

  /**
   * A failed Result is wrapped by BaseSuspendLambda.failure, so throwOnFailure in the body
   * rethrows it at the resume point.
   */
  public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
    resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

  fun resumeBody(result: Any?): Any? {
    var resultLocal = result
    val suspended = COROUTINE_SUSPENDED
    when (caseId) {
        1 -> {
            val presenter = receiver as VideoEditorPresenter
            if (label != 0) {
                if (label != 1) {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resumed after reloadTimeline; only a failure needs handling, then the body ends
                // with Unit.
                ResultChecks.throwOnFailure(resultLocal)
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                (presenter.viewState as VideoEditorView).reset()
                presenter.previewItem = argument as FacePhotoContainer
                presenter.selectedPhoto = null
                presenter.editMode = 1
                presenter.playbackController.reset()
                presenter.usedTools.clear()
                // A saved project keeps its files, and if no metadata is loaded, a task is posted
                // on the renderer's own handler. Without a saved project, the project directory is
                // deleted.
                if (presenter.hasSavedProject()) {
                    if (presenter.projectMeta == null) {
                        val renderer = presenter.previewRendererLazy.value as VideoRenderer
                        renderer.handler.post(RendererTask(renderer, 1))
                    }
                } else {
                    File(presenter.projectDirPath()).deleteRecursively()
                }
                presenter.projectMeta = null
                presenter.resultPath = null
                presenter.isNewSession = true
                // Each reset gets a new random session id. The store, history manager and factory
                // below must be built in this order: history reads the new state, and the factory
                // reads imageStore.
                val state = VideoEditorState(UUID.randomUUID().toString(), emptyList(), -1)
                presenter.history = state
                presenter.imageStore = EditorImageStore(presenter.appContext, presenter.bitmapLoader, state.sessionId, 1)
                presenter.historyManager = EditorHistoryManager(presenter.history, presenter.jsonParser, presenter.projectDirPath())
                presenter.taskFactory = HairTaskFactory(presenter.imageStore, presenter.taskExecutor)
                presenter.hasChanges = false
                // Set before the call, so a suspended reloadTimeline resumes into the label-1
                // branch.
                label = 1
                if (presenter.reloadTimeline(true) === suspended) return suspended
            }
            return Unit
        }
        2 -> {
            val presenter = receiver as VideoEditorPresenter
            val scope = argument as CoroutineScope?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        ResultChecks.throwOnFailure(resultLocal)
                        presenter.attachJob = null
                        return Unit
                    }
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(resultLocal)
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                // VideoEditorPresenterLambda 11 runs on the background context inside the scope passed to
                // create(). The body waits for it to finish before touching attachJob.
                val job = CoroutineLauncher2.launch(scope!!, presenter.backgroundContext, null, VideoEditorPresenterLambda(presenter, null, 11) as Function2<*, *, *>, 2)
                // The scope is no longer needed once the job is launched, so the field is cleared
                // before suspending.
                argument = null
                label = 1
                // Runs the join with this as its completion, so when the job finishes, resumeBody
                // is called again with label 1.
                if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) return suspended
            }
            // After the background job, any existing attachJob is cancelled and awaited; label 2
            // then resumes straight to clearing it.
            val attachJob = presenter.attachJob
            if (attachJob != null) {
                argument = null
                label = 2
                attachJob.cancel(null)
                val joined = suspend { attachJob.join() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                // An immediate result becomes Unit; only the suspended marker leaves early.
                resultLocal = if (joined !== suspended) Unit else joined
                if (resultLocal === suspended) return suspended
            }
            presenter.attachJob = null
            return Unit
        }
        3 -> {
            // Timeline: waits 100 ms, sets the flag true, holds it for 2000 ms, sets it false,
            // waits 300 ms, then calls receiver, about 2.4 s in all.
            val flag = argument as MutableState<Boolean>
            // The labelled block lets a label-2 resume skip the first two steps and land on
            // flag.value = false.
            run delays@{
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                ResultChecks.throwOnFailure(resultLocal)
                                (receiver as Function0<*>).invoke()
                                return Unit
                            }
                            Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(resultLocal)
                        return@delays
                    }
                    // Label-1 resume: the 100 ms wait is over, so control falls through to raising
                    // the flag.
                    ResultChecks.throwOnFailure(resultLocal)
                } else {
                    ResultChecks.throwOnFailure(resultLocal)
                    label = 1
                    if (Delays.delay(100L, this) === suspended) return suspended
                }
                flag.value = true
                label = 2
                if (Delays.delay(2000L, this) === suspended) return suspended
            }
            flag.value = false
            label = 3
            if (Delays.delay(300L, this) === suspended) return suspended
            (receiver as Function0<*>).invoke()
            return Unit
        }
        // caseId 0, 4, 5 and any value above 5 throw when their body runs, although create still
        // builds them.
        0, 4, 5 -> throw IllegalStateException("unbuilt kind " + caseId)
        else -> throw IllegalStateException("library kind " + caseId)
    }
  }
}
