package unnamed

import android.graphics.Bitmap
import android.view.View
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.io.File
import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One class holds several suspend bodies. caseId picks the body, and label records which
 * suspending call it last waited on, so a resume continues right after that call.
 */
class PresenterSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {
  var label: Int = 0
  val caseId: Int
  val receiver: Any?
  var argument: Any? = null

  /**
   * The 2 passed to super matches the two-argument invoke(scope, continuation). caseId values 0 to
   * 5 select their own branch, and any other value runs the last one.
   */
  constructor(receiver: Any?, argument: Any?, completion: CoroutineContinuation?, caseId: Int) : super(2, completion) {
    this.caseId = caseId
    this.receiver = receiver
    this.argument = argument
  }

  /**
   * Case 2 gets its argument later, in create(), so argument stays null on this instance.
   */
  constructor(presenter: VideoEditorPresenter, completion: CoroutineContinuation?) : super(2, completion) {
    this.caseId = 2
    this.receiver = presenter
  }

  /**
   * Each call returns a fresh instance with label 0, so a body that has started is never
   * re-entered from the top. Only case 2 stores the incoming value. The other cases keep the
   * argument captured at construction.
   */
  public override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
    return when (caseId) {
        0 -> PresenterSuspendLambda(receiver, argument, completion, 0)
        1 -> PresenterSuspendLambda(receiver, argument, completion, 1)
        2 -> PresenterSuspendLambda(receiver as VideoEditorPresenter, completion).also { it.argument = value }
        3 -> PresenterSuspendLambda(receiver, argument, completion, 3)
        4 -> PresenterSuspendLambda(receiver, argument, completion, 4)
        5 -> PresenterSuspendLambda(receiver, argument, completion, 5)
        else -> PresenterSuspendLambda(receiver, argument, completion, 6)
    }
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // The fresh instance runs, not this one. Passing Unit as the result takes the label-0 path and
    // starts the body.
    return (create(p1 as CoroutineScopeHost, p2 as CoroutineContinuation) as PresenterSuspendLambda).invokeSuspend(Unit)
  }

  public override fun invokeSuspend(result: Any?): Any? {
    var resultLocal = result
    // Returns are compared by identity with this marker. Any other value means the callee finished
    // without suspending, and the body carries on inline.
    val suspended = COROUTINE_SUSPENDED
    when (caseId) {
        0 -> {
            // A nonzero label other than 1 means a resume arrived with no matching suspension. It
            // is logged, and null is returned.
            if (label != 0) {
                if (label != 1) {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // This rethrows when the resumed result carries a failure, so errors from the
                // awaited call surface here.
                ResultChecks.throwOnFailure(resultLocal)
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                val presenter = receiver as VideoEditorPresenter
                // label is set before the call, so that if the call suspends, the resume lands in
                // the label-1 branch.
                label = 1
                if (presenter.loadEditor(this) === suspended) return suspended
            }
            return Unit
        }
        1 -> {
            val presenter = receiver as VideoEditorPresenter
            if (label != 0) {
                if (label != 1) {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(resultLocal)
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                (presenter.viewState as VideoEditorView).resetView()
                presenter.previewItem = argument as PreviewItem
                presenter.currentSelection = null
                presenter.editMode = 1
                presenter.playbackController.reset()
                presenter.appliedItems.clear()
                // With a saved project, the directory is kept, and the renderer task is posted to
                // the renderer's handler only when no project was restored. Without a saved
                // project, the directory is deleted recursively.
                if (presenter.hasSavedProject()) {
                    if (presenter.restoredProject == null) {
                        val renderer = presenter.previewRendererLazy.value as PreviewRenderer
                        renderer.handler.post(RendererTask(renderer, 1))
                    }
                } else {
                    FileNameUtil.deleteRecursively(File(presenter.projectDirPath()))
                }
                presenter.restoredProject = null
                presenter.exportResult = null
                presenter.isNewSession = true
                // Each reset gets a new random session id. The store, history manager and factory
                // below must be built in this order: history reads editorState, and the factory
                // reads imageStore.
                val state = VideoEditorState(UUID.randomUUID().toString(), emptyList(), -1)
                presenter.editorState = state
                presenter.imageStore = EditorImageStore(presenter.appContext, presenter.fileStorage, state.sessionId, 1)
                presenter.historyManager = EditorHistoryManager(presenter.editorState, presenter.historyStorage, presenter.projectDirPath())
                presenter.taskFactory = HairTaskFactory(presenter.imageStore, presenter.taskExecutor)
                presenter.hasChanges = false
                label = 1
                // reloadTimeline(true) runs last, so it sees the fully rebuilt state.
                if (presenter.reloadTimeline(true) === suspended) return suspended
            }
            return Unit
        }
        2 -> {
            val presenter = receiver as VideoEditorPresenter
            val scope = argument as CoroutineScopeHost?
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
                // PresenterTask runs on the background context inside the scope passed to
                // create(). The body waits for it to finish before touching attachJob.
                val job = JobLauncher.launch(scope, presenter.backgroundContext, null, PresenterTask(presenter, null, 11), 2)
                argument = null
                label = 1
                if (job.awaitCompletion(this) === suspended) return suspended
            }
            val attachJob = presenter.attachJob
            // attachJob is cancelled and then joined, so it has fully stopped before the field is
            // cleared. Label 2 resumes straight to clearing it.
            if (attachJob != null) {
                argument = null
                label = 2
                attachJob.cancel(null)
                val joined = attachJob.awaitCompletion(this)
                resultLocal = if (joined !== suspended) Unit else joined
                if (resultLocal === suspended) return suspended
            }
            presenter.attachJob = null
            return Unit
        }
        3 -> {
            val flag = argument as LaunchKey
            // Timeline: after 100 ms the flag turns on and stays on for 2000 ms. Then it turns
            // off, and the callback runs 300 ms later, about 2.4 s after start.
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
                        // A resume after the 2000 ms wait skips ahead to turning the flag off.
                        return@delays
                    }
                    ResultChecks.throwOnFailure(resultLocal)
                } else {
                    ResultChecks.throwOnFailure(resultLocal)
                    label = 1
                    if (DelayHelper.delay(100L, this) === suspended) return suspended
                }
                flag.setValue(true)
                label = 2
                if (DelayHelper.delay(2000L, this) === suspended) return suspended
            }
            flag.setValue(false)
            label = 3
            if (DelayHelper.delay(300L, this) === suspended) return suspended
            (receiver as Function0<*>).invoke()
            return Unit
        }
        4 -> {
            if (label != 0) {
                if (label != 1) {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(resultLocal)
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                val flow = receiver as SessionFlow
                // Suspends until the flow finishes delivering into the target.
                val collector = FlowCollectorAdapter(7, argument as SessionTarget)
                label = 1
                if (flow.collectInto(collector, this) === suspended) return suspended
            }
            return Unit
        }
        5 -> {
            if (label != 0) {
                if (label == 1) {
                    ResultChecks.throwOnFailure(resultLocal)
                } else {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    resultLocal = null
                }
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                val elreLio = receiver as ElreLioPresenter2
                val renderer = elreLio.shapeRenderer
                val bitmap = argument as Bitmap
                val shapes = elreLio.shapes
                label = 1
                // The renderer's value is returned directly as the body's result.
                resultLocal = renderer.renderSimpleShape(bitmap, shapes)
            }
            return resultLocal
        }
        else -> {
            // Runs SuspendBlock in the composition's effect context. On success or failure, the
            // view's composition-context tag is cleared, and a failure is rethrown after that.
            val composition = receiver as CompositionHost
            val view = argument as View
            run body@{
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(resultLocal)
                        return@body
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(resultLocal)
                    try {
                        label = 1
                        val outcome = WithContextHelper.runWithContext(composition.effectContext, SuspendBlock(2, null, 4), this)
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                        return@body
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Drop the view's composition context only if it still points to this composition
                if (ViewCompositionTags.getCompositionContext(view) === composition) {
                    view.setTag(ComposeUiIds.androidx_compose_ui_view_composition_context, null)
                }
                throw failure
            }
            // The tag is only cleared while it still points at this composition, so a newer
            // composition attached to the view is left alone.
            if (ViewCompositionTags.getCompositionContext(view) === composition) {
                view.setTag(ComposeUiIds.androidx_compose_ui_view_composition_context, null)
            }
            return Unit
        }
    }
  }
}
