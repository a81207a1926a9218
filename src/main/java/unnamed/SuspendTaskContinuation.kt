/*
 * Runs one of several small coroutine bodies from a single suspend-lambda class, chosen by kind: a
 * black-and-white face preview (4), an HDR details preview (28), Vulkan processor setup (11),
 * showing a popup (21) and a keyed prefetch with error counting (24). invoke calls create, which
 * copies the generic slots into a fresh instance bound to the caller's completion, then starts
 * that instance through resumeBody with Unit. resumeBody dispatches on kind, and label records
 * whether a body is entering (0) or resuming after its single suspension point (1). The four slots
 * captured, subject, carrier and payload carry each kind's inputs, and they also hold the values a
 * body must keep across suspension.
 */
package unnamed

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautify.VulkanImageProcessor
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Suspend lambda shared by several presenters and helpers; [kind] selects which body runs. */
class SuspendTaskContinuation : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Is 0 on first entry and set to 1 just before the body's only suspension point, so a resume
     * skips the setup work; any other value makes a body report illegal state and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body invokeSuspend runs and how create copies the slots. The kinds that no file
     * builds stand in unbuiltkinds/SuspendTaskContinuationUnbuiltKinds; any other kind throws.
     */
    @JvmField
    val kind: Int

    /**
     * For kind 21 this holds the PopupController and for kind 24 the TypedDelegate2 wrapping the
     * in-flight map. Kinds 4, 28 and 11 overwrite it before suspending so that label 1 can restore
     * the value.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Holds the ElreLioPresenter for kind 21 and the prefetch key for kind 24; kinds 4 and 28
     * store their presenter here when they reach label 1.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Never reassigned. It holds the result callback for kinds 4, 28 and 11, the waiting
     * CancellableContinuation for kind 21, and the error-count map for kind 24.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var carrier: Any? = null

    /**
     * Stores the presenter in subject and leaves captured and carrier null; 2 is the lambda arity
     * passed to the base.
     */
    constructor(presenter: BasePresenter?, payload: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        subject = presenter
        this.payload = payload
    }

    /**
     * Only payload is set, so all three other slots start null.
     */
    constructor(payload: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Puts the first argument in carrier, which is where kinds 4 and 28 read their presenter.
     */
    constructor(carrier: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.carrier = carrier
        this.payload = payload
    }

    /**
     * Fills captured, subject and payload while leaving carrier null.
     */
    constructor(captured: Any?, subject: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.subject = subject
        this.payload = payload
    }

    /**
     * Fills all four slots and is used by kinds 21 and 24, whose bodies read every slot.
     */
    constructor(
        captured: Any?,
        subject: Any?,
        carrier: Any?,
        payload: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.subject = subject
        this.carrier = carrier
        this.payload = payload
    }

    /**
     * Hdr details' attach step (PhotoEnhanceTool mode 0): its details preview and intensity, then its
     * drawing page, handed to the callback.
     */
    private fun applyHdrDetails(result: Any?): Any? {
        // The presenter is read from carrier on every entry and is never restored from a saved
        // slot, so carrier must survive a resume.
        val presenter = carrier as PhotoEnhanceTool
        val source = presenter.sourceBitmap
        var value = result
        val target: PhotoEnhanceTool
        val defaults: Map<*, *>
        if (label == 0) {
            ResultChecks.throwOnFailure(value)
            defaults = presenter.parameterValues(presenter.toolOption, FeatureType.HDR_DETAILS)
            // A detail pass with size 50, followed by the HDR step with the source at intensity
            // 100.
            val sizeParams = mapOf("size" to 50)
            val detailFilter = BlurStep(sizeParams)
            val intensityParams = mapOf("intensity" to 100)
            val filters = arrayListOf<FilterStep>(detailFilter, HdrStep(source, intensityParams))
            val pipeline = FilterPipeline(null, null, filters)
            val steps = listOf(PipelineStep(pipeline))
            val processor = presenter.filterProcessor
            // The defaults and the presenter are stored in these slots so that the label-1 branch
            // can take them back.
            captured = defaults
            subject = presenter
            label = 1
            val engine = processor.engine as FilterEngine
            var current: Bitmap? = source
            // Only PipelineStep entries run, and each one's output feeds the next; with the single
            // step here, current ends as that step's output or as the source.
            for (step in steps) {
                if (step is PipelineStep) {
                    engine.setPipeline(FilterPipelines.compile(step.pipeline))
                    current = engine.apply(current)
                    // a failed step falls back to the unfiltered source
                    if (current == null) {
                        current = source
                    }
                }
            }
            target = presenter
            value = current
        } else {
            // Resume path: the preview value comes from the resumed result instead of from the
            // filter loop.
            if (label != 1) {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = subject as PhotoEnhanceTool
            defaults = captured as Map<*, *>
            ResultChecks.throwOnFailure(value)
        }
        // The preview takes the filtered output. The intensity then comes from the default
        // percentage: a default of 70 gives 0.7f. A missing or non-Int "intensity" entry throws on
        // the cast.
        target.previewBitmap = value as Bitmap?
        presenter.intensity = (defaults["intensity"] as Int) / 100.0f
        // The remaining steps run on both paths once the preview and the intensity are set.
        val context = presenter.context
        val config = presenter.toolOption
        val view = presenter.host as MediaEditView
        val bitmap = presenter.sourceBitmap
        // The page wraps the unfiltered source bitmap, and the callback receives it as the
        // ready result.
        presenter.view = EditorToolPage(presenter, context, config, view, bitmap)
        val callback = payload as Function1<Any?, Any?>
        val model = presenter.view
        callback.invoke(model)
        return Unit
    }

    private fun prefetchAsset(result: Any?): Any? {
        // The key identifies this prefetch in the in-flight map and is removed from that map on
        // every exit shown below.
        val key = subject as String?
        val inFlight = (captured as TypedDelegate2).target as ConcurrentHashMap<Any?, Any?>
        val suspended = COROUTINE_SUSPENDED
        val resumedAt = label
        // The label is validated once up front, before the key-releasing try, so an invalid label
        // returns null and leaves the key in place.
        if (resumedAt != 0 && resumedAt != 1) {
            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (resumedAt == 0) {
            ResultChecks.throwOnFailure(result)
        }
        // The outer try releases the key on any Throwable that escapes the inner catch, such as an
        // Error, and then rethrows it.
        try {
            try {
                if (resumedAt == 1) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    val url = carrier as String?
                    label = 1
                    // The worker runs on the IO dispatcher with this continuation. If it suspends,
                    // the key stays held until the resume, and at label 1 throwOnFailure rethrows
                    // the worker's failure into the catch below, where it is counted.
                    if (CoroutineBuilders.withContext(Dispatchers.IO, WorkerTask(url, key, null, 0), this) === suspended) {
                        return suspended
                    }
                }
            } catch (e: Exception) {
                // failures are counted per exception type and message
                val errorCounts = payload as ConcurrentHashMap<String, Int>
                // A key is built from the exception's simple class name and its message; for
                // example, an IOException with message "timeout" gives "IOException: timeout", and
                // a null message gives "IOException: null".
                val message = e.javaClass.simpleName + ": " + e.message
                // The first occurrence of a key stores 1; later ones are combined through
                // IntBiFunctionAdapter. The exception is not rethrown, so a counted failure still ends
                // normally and releases the key.
                errorCounts.merge(message, 1, IntBiFunctionAdapter() as java.util.function.BiFunction<Int, Int, Int>)
            }
        } catch (t: Throwable) {
            inFlight.remove(key)
            throw t
        }
        // Normal completion, including a counted failure, releases the key.
        inFlight.remove(key)
        return Unit
    }

    private fun initVulkan(result: Any?): Any? {
        // Both builders (BootyBeautyPresenter.attachView, SortedEventCoroutine 3) hand on the tool's
        // selection callback, a Function1.
        val callback = payload as Function1<Any?, Any?>?
        val presenter = subject as BootyBeautyPresenter
        val context = presenter.context
        // The scope is taken from carrier and written back to the same slot before suspending,
        // because the launch at the end needs it after a resume.
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: BootyBeautyPresenter
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                // Waits for the presenter's bitmap source, and a suspended result returns control
                // until the bitmap arrives at label 1.
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            }
            1 -> {
                // The presenter saved in captured becomes the target on resume; the presenter read
                // from subject is used for everything after the assignment.
                target = captured as BootyBeautyPresenter
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val bitmap = value as Bitmap?
        target.baseBitmap = bitmap ?: presenter.originalBitmap
        // A null load falls back to originalBitmap. The working bitmap is then replaced by a mutable
        // ARGB_8888 copy before it reaches the processor.
        val working = presenter.baseBitmap!!
        presenter.baseBitmap = working.copy(Bitmap.Config.ARGB_8888, true)
        // Any Throwable from creating the processor or setting its input aborts the setup: the
        // error is recorded, an error message is shown, the presenter is marked cancelled, its
        // processor is released, its edited bitmap and undo and redo history are cleared, and the
        // callback receives null. The method then returns without launching the follow-up job.
        try {
            val processor = VulkanImageProcessor(context)
            presenter.imageProcessor = processor
            val input = presenter.baseBitmap!!
            processor.setInput(input)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val view = presenter.view as EditorView
            val message = context.resources.getString(StringResourceIds.error_not_available_title)
            view.showError(message)
            presenter.isCancelled = true
            val processor = presenter.imageProcessor
            processor?.release()
            presenter.editedBitmap = null
            presenter.undoStack.clear()
            presenter.redoStack.clear()
            callback!!.invoke(null)
            return Unit
        }
        // The follow-up job only starts after the processor accepted its input. It runs on the
        // tool model's primary dispatcher within the stored scope, and the returned job is kept on
        // the presenter.
        presenter.job = CoroutineLauncher2.launch(
            scope,
            presenter.toolModelHolder.primaryDispatcher,
            null,
            // PresenterTask 22 = SuspendActionLambda2 22: same number, it casts the
            // presenter (BootyBeautyPresenter) and the selection callback, and builds the BootyTool view.
            SuspendActionLambda2(presenter, callback, null, 22),
            2
        )
        return Unit
    }

    private fun showPopup(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The controller's show is the suspension point, so the journey is finished only
                // after show completes, whether it completes at once or through a resume.
                val controller = captured as PopupController
                label = 1
                if (controller.show(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The journey identified by carrier is finished with "shown" on the presenter's analytics.
        AnalyticsTracker2.finishJourney((subject as ElreLioPresenter).analytics, carrier as String?, "shown")
        val continuation = payload as kotlinx.coroutines.CancellableContinuation<Unit>
        // Resuming the held continuation with Unit releases whichever coroutine was waiting for
        // the popup, and it does so only after the analytics call.
        continuation.resumeWith(Result.success(Unit))
        return Unit
    }

    /**
     * Builds a fresh instance for each start, so label and the saved slots never leak between
     * runs; value is used only by kind 11.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val held = payload
        return when (kind) {
            // Kind 4 reads its presenter from carrier, so the presenter goes in the carrier
            // position here.
            4 -> SuspendTaskContinuation(
                (carrier as FaceBeautyPresenter2?) as Any?,
                held as Function1<Any?, Any?>?,
                completion,
                4
            )
            // Kind 28 takes the same shape as kind 4, with the PhotoEnhanceTool placed in carrier.
            28 -> SuspendTaskContinuation((carrier as PhotoEnhanceTool?) as Any?, held as Function1<Any?, Any?>?, completion, 28)
            // The scope passed to invoke goes into carrier, which initVulkan reads as its
            // CoroutineScope.
            11 -> {
                val task = SuspendTaskContinuation(subject as BootyBeautyPresenter?, held as Function1<Any?, Any?>?, completion, 11)
                task.carrier = value
                task
            }
            // All four slots are copied as they are, which gives kind 21 its controller,
            // presenter, journey name and continuation.
            21 -> SuspendTaskContinuation(
                captured as PopupController?,
                subject as ElreLioPresenter?,
                carrier as String?,
                held as kotlinx.coroutines.CancellableContinuation<*>?,
                completion,
                21
            )
            // Kind 24 gets the same four-slot copy, carrying the in-flight delegate, the key, the
            // url and the error map.
            24 -> SuspendTaskContinuation(
                captured as TypedDelegate2?,
                subject as String?,
                carrier as String?,
                held as ConcurrentHashMap<*, *>?,
                completion,
                24
            )
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }

    /**
     * Kind 26 receives a ShareCommand; every other kind receives a CoroutineScope. Starting with Unit
     * enters label 0 of the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The receiver is cast to CoroutineScope? before it is passed into create.
        val receiver: Any? = p1 as CoroutineScope?
        val continuation = create(receiver, p2 as Continuation<*>) as SuspendTaskContinuation
        // The new instance's body runs right away on the caller's thread, and the call returns
        // COROUTINE_SUSPENDED if that body suspends.
        val result = continuation.resumeBody(Unit)
        return result
    }

    /**
     * A failed Result is wrapped by BaseSuspendLambda.failure so that each body's throwOnFailure
     * rethrows it at the resume point.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    /**
     * Each kind's body is entered both at start, with Unit, and on resume, with the unwrapped
     * result.
     */
    fun resumeBody(result: Any?): Any? {
        when (kind) {
            // Kind 4 runs inline and follows the same pattern as applyHdrDetails, but it filters
            // originalBitmap through a single saturation-0 step, which gives a black-and-white
            // preview.
            4 -> {
                val presenter = carrier as FaceBeautyPresenter2
                var value = result
                val target: FaceBeautyPresenter2
                val defaults: Map<*, *>
                if (label == 0) {
                    ResultChecks.throwOnFailure(value)
                    // The defaults come from ToolParams for FACE_BW, and their "intensity" entry
                    // sets the blend scale below.
                    defaults = ToolParams.forFeature(presenter.toolOption, FeatureType.FACE_BW)
                    val pipeline = FilterPipeline(null, null, listOf(SaturationStep(mapOf("saturation" to 0))))
                    val steps = listOf(PipelineStep(pipeline))
                    val processor = presenter.filterProcessor
                    val source = presenter.originalBitmap
                    // The defaults and the presenter are saved here for the label-1 branch,
                    // matching the save made in kind 28.
                    captured = defaults
                    subject = presenter
                    label = 1
                    val engine = processor.engine as FilterEngine
                    var current: Bitmap? = source
                    // If the engine returns null, current falls back to originalBitmap, so the
                    // preview is never left null by the filter.
                    for (step in steps) {
                        if (step is PipelineStep) {
                            engine.setPipeline(FilterPipelines.compile(step.pipeline))
                            current = engine.apply(current)
                            // a failed step falls back to the unfiltered source
                            if (current == null) {
                                current = source
                            }
                        }
                    }
                    target = presenter
                    value = current
                } else {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = subject as FaceBeautyPresenter2
                    defaults = captured as Map<*, *>
                    ResultChecks.throwOnFailure(value)
                }
                // The preview is set on the target, while the scale, the panel and the callback
                // use the presenter taken from carrier.
                target.previewBitmap = value as Bitmap?
                // The percent over 100 is the 0..1 blend scale (intensity is the Int percent).
                presenter.intensityScale = (defaults["intensity"] as Int) / 100.0f
                // The panel wraps originalBitmap rather than the filtered preview.
                presenter.view = LamaToolPanel(
                    presenter,
                    presenter.context,
                    presenter.toolOption,
                    presenter.host as ToolHost,
                    presenter.originalBitmap
                )
                val callback = payload as Function1<Any?, Any?>
                val model = presenter.view
                // The callback receives the new panel, and it is the only result kind 4 hands back
                // to its caller.
                callback.invoke(model)
                return Unit
            }

            11 -> return initVulkan(result)
            28 -> return applyHdrDetails(result)
            21 -> return showPopup(result)
            24 -> return prefetchAsset(result)
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
