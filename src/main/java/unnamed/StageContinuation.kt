/*
 * Runs one of several small coroutine bodies behind a single suspend-lambda class, chosen by the
 * case number in arrayOfFields. A caller holds a template instance, and invoke or create copies it
 * with the same case and captured values. resumeBody then drives that copy as a two-step state
 * machine keyed on label. Step 0 starts the case's suspending work with this instance as
 * continuation, and step 1 receives the work's result when invokeSuspend resumes it. Case 27
 * builds a case 26 instance to render on a background dispatcher, then installs the outcome into a
 * PoseEditor and its screen.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.Bitmap
import android.view.View

import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter

import java.util.ArrayList

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Shared suspend lambda: [arrayOfFields] selects which body runs,
 * [receiver] and [argument] carry that body's captured values.
 */
class StageContinuation : BaseSuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 until the body's one suspending call starts, then 1.
     * Any other value makes resumeBody report illegal state and return null.
     */
    var label = 0
    /**
     * Case number fixed at construction. Both create and resumeBody branch on it, so a copy always
     * runs the same body as its template.
     */
    val arrayOfFields: Int
    /**
     * Holds one of two things. For some cases it is the value given to create. Some bodies also
     * reuse it to keep a local alive across a suspension (cases 0 and 19, now in
     * unbuiltkinds/StageContinuationUnbuiltKinds).
     */
    var receiver: Any? = null
    /**
     * Second captured value, set once by a constructor. Each body casts it to the type its case
     * expects, so a mismatched value fails with ClassCastException on the first run.
     */
    val argument: Any?

    constructor(receiver: Any?, completion: Continuation<*>?, case: Int) : super(2, completion) {
        // This form stores its first parameter in argument and leaves receiver null. The default
        // branch of create uses it and fills receiver afterwards. The 2 passed to super is the
        // lambda's arity.
        this.arrayOfFields = case
        this.argument = receiver
    }

    /**
     * Form used by the listed cases: receiver and argument are both captured, so create can copy
     * them unchanged.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, case: Int) : super(2, completion) {
        this.arrayOfFields = case
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a fresh instance that carries the same case and the same captured values. Only the
     * default keeps the value passed in, storing it as receiver (so did library kinds 1, 2, 8, 10
     * and unbuilt kind 24); the other cases ignore it. Any case not listed lands in the default
     * branch and becomes case 29. Kinds 0, 4, 5, 9, 12, 14 and 16-24, built by no file, stand in
     * unbuiltkinds/StageContinuationUnbuiltKinds.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every branch returns a new object whose label is 0. A template that has already run or
        // suspended is therefore never resumed as if it were fresh.
        return when (this.arrayOfFields) {
            6 -> StageContinuation(this.receiver as Function2<*, *, *>, this.argument, completion, 6)
            7 -> StageContinuation(this.receiver as Function2<*, *, *>, this.argument as ValueBox, completion, 7)
            11 -> StageContinuation(this.receiver as View?, this.argument as DebouncedClickListener, completion, 11)
            13 -> StageContinuation(this.receiver as Function0<*>, this.argument, completion, 13)
            15 -> StageContinuation(this.receiver as InpaintingPresenter, this.argument as ArrayList<*>, completion, 15)
            25 -> StageContinuation(this.receiver as ElreLioPresenter, this.argument as ElreLioState, completion, 25)
            26 -> StageContinuation(this.receiver as PoseEditor, this.argument as Bitmap, completion, 26)
            27 -> StageContinuation(this.receiver as PoseEditor, this.argument as Function1<*, *>, completion, 27)
            else -> StageContinuation(this.argument as FeedFragment2, completion, 29).also { it.receiver = value }
        }
    }

    /**
     * Copies this template through create with the caller's continuation, then starts the copy at
     * once with Unit as its first result. It returns either the body's value or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as StageContinuation).resumeBody(Unit)
    }

    /**
     * Runs when the coroutine is resumed. A failed Result is turned into BaseSuspendLambda.failure
     * rather than thrown here, so the failure reaches the body at each step's
     * ResultChecks.throwOnFailure call.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    /**
     * Returns the body's final value, COROUTINE_SUSPENDED while it waits, or null after an
     * illegal-state report. Each case sets label to 1 before its suspending call, so a later
     * resume lands in the label 1 branch instead of starting the work a second time.
     */
    fun resumeBody(result: Any?): Any? {
        when (this.arrayOfFields) {
            6 -> {
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val wrapped = this.receiver as Function2<Any?, Any?, Any?>
                        val request = this.argument
                        this.label = 1
                        // The wrapped lambda gets this instance as its continuation. If it
                        // finishes at once, its value is returned directly; otherwise the value
                        // arrives later as result in branch 1.
                        val invoke = wrapped.invoke(request, this)
                        if (invoke != COROUTINE_SUSPENDED) {
                            invoke
                        } else {
                            COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            7 -> {
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val wrapped = this.receiver as Function2<Any?, Any?, Any?>
                        val box = this.argument as ValueBox
                        this.label = 1
                        // Unlike case 6, the wrapped lambda receives the box's value as read at
                        // this moment, not the box itself.
                        val invoke = wrapped.invoke(box.value, this)
                        if (invoke != COROUTINE_SUSPENDED) {
                            invoke
                        } else {
                            COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            11 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A null View skips both the action and the wait, and the body finishes
                        // with Unit at once.
                        val view = this.receiver as View?
                        if (view != null) {
                            val click = this.argument as DebouncedClickListener
                            click.action.invoke(view)
                            // After the action runs, the body waits intervalMs before completing.
                            // With intervalMs of 300, the coroutine completes only after that 300
                            // ms wait ends.
                            val delayMs = click.intervalMs
                            this.label = 1
                            if (Delays.delay(delayMs, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        (this.receiver as Function0<*>).invoke()
                        // Fixed 500 ms wait after the function runs; the body completes with Unit
                        // only once the wait ends.
                        val delayMs = 500L
                        this.label = 1
                        if (Delays.delay(delayMs, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // SwitchLambda 10 starts this with the eraser's strokes; the presenter
                        // builds the mask from them.
                        val presenter = this.receiver as InpaintingPresenter
                        // Unchecked cast: the elements are taken to be BoundedShape and are only
                        // checked as they are read.
                        val strokes = this.argument as ArrayList<BoundedShape>
                        this.label = 1
                        // The returned mask bitmap is not kept. On both the direct and the resumed
                        // path, this case completes with Unit.
                        if (suspend { presenter.buildMaskBitmap(strokes) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            25 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Cleans the project files of the session named in the given state.
                        val store = (this.receiver as ElreLioPresenter).storage.value as ElreLioStorage
                        // The session id comes from the state captured at construction, not from
                        // any later presenter state.
                        val sessionId = (this.argument as ElreLioState).sessionId
                        this.label = 1
                        if (suspend { store.persist(sessionId) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            26 -> {
                // Case 26 is the render step that case 27 builds, passing the editor's photo as
                // argument.
                val scaledPhoto = this.argument as Bitmap
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val editor = this.receiver as PoseEditor
                        val warper = editor.warper
                        val region = editor.region
                        // Ratio of the full source width to the given bitmap's width. For example,
                        // a 4000 px source and a 1000 px bitmap give 4.0. The division is done in
                        // Float, so a zero-width bitmap gives Infinity rather than an exception.
                        val scale = editor.source.getWidth().toFloat() / scaledPhoto.getWidth()
                        this.label = 1
                        // The warper's result is this case's return value, delivered either
                        // directly or as result in branch 1. Case 27 reads it as a DetectionBase.
                        val asyncWork = suspend { warper.render(scaledPhoto, region, scale) }.startCoroutineUninterceptedOrReturn(this)
                        if (asyncWork == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else asyncWork
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            27 -> {
                // SortedEventCoroutine's default kind hands on the tool's selection callback
                // (ToolSelectedLambda), a Function1.
                val callback = this.argument as Function1<Any?, Any?>
                val editor = this.receiver as PoseEditor
                val screen = editor.screen as PoseScreen
                val detection: Any?
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Each first run of the body pushes one PoseChange onto appliedChanges and
                        // one onto revertedChanges before rendering starts.
                        editor.appliedChanges.add(PoseChange())
                        editor.revertedChanges.add(PoseChange())
                        val photo = editor.photo
                        val background = editor.dispatchers.config
                        // The render step is a separate case 26 instance with no completion of its
                        // own. It is handed to CoroutineBuilders.withContext with
                        // editor.dispatchers.config, and this instance, now at label 1, receives
                        // its value.
                        val renderStep = StageContinuation(editor, photo, null, 26)
                        this.label = 1
                        detection = CoroutineBuilders.withContext(background, renderStep, this)
                        if (detection == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // On resumption, the render outcome arrives here as result.
                        detection = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null outcome is the failure path. It shows the error string, cancels the
                // editor's job, clears the undo and redo stacks, resets the warper and gives the
                // callback null instead of an overlay.
                val outcome = detection as DetectionBase?
                if (outcome == null) {
                    val message = editor.context.getResources().getString(StringResourceIds.error_face_not_found)
                    screen.showError(message)
                    editor.job?.cancel(null)
                    editor.undoStack.clear()
                    editor.redoStack.clear()
                    editor.warper.reset()
                    callback.invoke(null)
                    return Unit
                }
                // Detections are appended, so any earlier entries in editor.detections are kept.
                editor.detections.addAll(outcome.detections)
                // A SingleDetection fills contour, a SplitDetection fills bodyMask and
                // backgroundMask, and any other DetectionBase subtype throws
                // NoWhenBranchMatchedException.
                if (outcome is SingleDetection) {
                    editor.contour = outcome.contour
                } else {
                    if (outcome !is SplitDetection) {
                        throw NoWhenBranchMatchedException()
                    }
                    editor.bodyMask = outcome.body
                    editor.backgroundMask = outcome.background
                }
                // Progress is hidden and touch input is handed to the editor's handler only on the
                // success path.
                screen.hideProgress()
                screen.setTouchHandler(editor.touchHandler)
                // The last flag is true when bodyMask is set, which a SplitDetection outcome does
                // just above.
                editor.view = PoseOverlay(
                    editor,
                    editor.context,
                    editor.gestures,
                    editor.screen as PoseScreen,
                    editor.photo,
                    editor.bodyMask != null,
                )
                val overlay = editor.view
                if (overlay == null) {
                    Checks.throwUninitialized("view")
                    throw NullPointerException()
                }
                // The callback receives the newly built overlay.
                callback.invoke(overlay)
                return Unit
            }
            else -> {
                // Default case 29: receiver holds the scope given to create, while the
                // FeedFragment2 sits in argument.
                val scope = this.receiver as kotlinx.coroutines.CoroutineScope
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Writing the scope back keeps it in the field across the suspension.
                        this.receiver = scope
                        this.label = 1
                        // Waits 1500 ms and then completes with Unit; the body does nothing else.
                        if (Delays.delay(1500L, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // FeedActionCallback 3 builds this kind with its FeedFragment2 once the account
                // store is ready; the fragment's coroutine context is its main dispatcher.
                // IntroStep(presenter, null, 2) stands nowhere: FabScrollAction 2 on this fragment is the take-photo error,
                // not this step, so nothing runs here.
                return Unit
            }
        }
    }
}
