package unnamed.unbuiltkinds

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.*

/**
 * Cases of unnamed.SuspendingLambda that no file builds, moved here verbatim (their create cases and
 * resumeBody bodies). The builders of SuspendingLambda pass literal cases 1, 8, 12, 16, 17, 18 and 23
 * only. The cases here need classes that stand nowhere: ScopedBlockLambda and SuspendUtils (2), the
 * Int-kind frame callback constructed as ListFactory(0) (4; ListFactory is a private-constructor
 * list utility, and FrameClockLookupKt is a left-out compose-runtime copy),
 * AdjustToolFragment (6), SuspendLambda9 (9), FilterResult2 (10), BeautifyParams (11), AlphaAnimator,
 * IntParam and SizeConstants (13), Supplier2 (20), ElreLioStorage.hostView/stringProvider (14), and a tracker with
 * lock/isClosed/activeCount/pendingJob/onClose, cast as the static utility ViewAndTextUtils (24). Left out of the build.
 */
class SuspendingLambdaUnbuiltKinds : BaseSuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    val caseIndex: Int

    @JvmField
    var receiver: Any? = null

    // Coroutine label; cases 0, 14, 16, 17 and 18 start it with the value passed to the constructor.
    @JvmField
    var label: Int = 0

    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion as Continuation<Any?>?) {
        caseIndex = 4
    }

    constructor(receiver: Any?, label: Int, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.label = label
    }

    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Builds a fresh instance for each start, so label and receiver are never shared between runs.
     * Only case 4 uses value: the incoming CoroutineScope becomes its receiver. Every other case
     * copies its own receiver, plus label for the five cases that carry data in it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            2 -> SuspendingLambdaUnbuiltKinds(receiver as SourceHolder, completion, 2)
            4 -> {
                val lambda = SuspendingLambdaUnbuiltKinds(2, completion)
                lambda.receiver = value
                lambda
            }
            6 -> SuspendingLambdaUnbuiltKinds(receiver as AdjustToolFragment, completion, 6)
            9 -> SuspendingLambdaUnbuiltKinds(receiver as ChangeTracker, completion, 9)
            10 -> SuspendingLambdaUnbuiltKinds(receiver as FilterResult2, completion, 10)
            11 -> SuspendingLambdaUnbuiltKinds(receiver as BeautifyParams, completion, 11)
            13 -> SuspendingLambdaUnbuiltKinds(receiver as BackgroundToolController, completion, 13)
            20 -> SuspendingLambdaUnbuiltKinds(receiver as Supplier2, completion, 20)
            14 -> SuspendingLambdaUnbuiltKinds(receiver as ElreLioStorage, label, completion, 14)
            24 -> SuspendingLambdaUnbuiltKinds(receiver as ViewAndTextUtils, completion, 24)
            else -> throw IllegalStateException("unbuilt kind $caseIndex")
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Always runs on the new instance from create, never on this one, so concurrent
        // invocations each keep their own suspension state.
        return (create(scope, completion) as SuspendingLambdaUnbuiltKinds).resumeBody(Unit)
    }

    /**
     * Each suspending case sets label to 1 or 2 before its suspending call. When resumed, the
     * branch sees the non-zero label and goes to the code after the call. If label were set after
     * the call, a resume would repeat the first step.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.getOrThrow())

    fun resumeBody(result: Any?): Any? {
        var outcome: Any? = null
        when (caseIndex) {
            2 -> {
                if (label != 0) {
                    return result
                } else {
                    val source = (receiver as SourceHolder).source
                    label = 1
                    // Same pass-through pattern around SuspendUtils.runScoped.
                    return SuspendUtils.runScoped(ScopedBlockLambda(source, null, 29), this)
                }
            }
            4 -> {
                // Loops until the scope's context is no longer active, awaiting one frame from the
                // context's frame clock per pass.
                var scope = receiver as CoroutineScope
                while (true) {
                    if (!scope.coroutineContext.isActive) {
                        return Unit
                    } else {
                        // Receiver is stored before suspending so the resumed run finds the scope.
                        // This branch ignores label, so each resume starts over at the isActive
                        // check.
                        receiver = scope
                        label = 1
                        if (FrameClockLookupKt.getFrameClock(context).frame(ListFactory(0), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                } else {
                    label = 1
                    if (Delays.delay(500L, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Slider listeners are attached only after a 500 ms delay.
                val toolView = (receiver as AdjustToolFragment).view
                toolView.getBinding().slider.setOnPositionChangeListener { x, y -> toolView.pickColorAt(x, y) }
                toolView.getBinding().slider.setOnTouchEndListener { toolView.resetPipette() }
                toolView.getBinding().slider.setOnTouchStartListener { toolView.showPipette() }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                } else {
                    label = 1
                    if (CoroutineUtils2.run(SuspendLambda9(receiver as ChangeTracker, null, 9), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                val filter = receiver as FilterResult2
                if (label != 0) {
                    if (label == 1) {
                        outcome = result
                    }
                } else {
                    val renderer = filter.renderer
                    // sourceBitmap must be non-null here, or the !! throws.
                    val source = filter.sourceBitmap!!
                    val region = filter.region
                    val widthSource = filter.sourceBitmap!!
                    val width = widthSource.width
                    val heightSource = filter.sourceBitmap!!
                    // The region is scaled to the source bitmap's size, for example 1080 by 1920.
                    val scaledRegion = GeometryUtil.compute(region, width, heightSource.height)
                    label = 1
                    outcome = renderer.render(source, scaledRegion, this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }

                // The renderer's result is returned as is, including COROUTINE_SUSPENDED. When
                // resumed, result is passed through.
                return outcome
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                } else {
                    label = 1
                    if ((receiver as BeautifyParams).applyAsync(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                val controller = receiver as BackgroundToolController
                val renderParams = controller.renderParams
                val hostView = controller.hostView
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                } else {
                    val toolView = controller.view
                    toolView.getBinding().overlay.setAlpha(0.0f)
                    toolView.getBinding().overlay.clear()
                    toolView.getBinding().progress.setVisibility(8)
                    controller.resetState()
                    val stateView = controller.view
                    ViewUtils2.updateState(stateView, null, 3)
                    val layoutView = controller.view
                    val content: View = layoutView.getBinding().content
                    // The panel is animated now only if content is laid out and no layout is
                    // pending. Otherwise the animation waits for the next layout pass.
                    if (content.isLaidOut && !content.isLayoutRequested) {
                        AlphaAnimator.animate(
                            layoutView.getBinding().panel,
                            0.0f,
                            0L,
                            null,
                            null,
                            31
                        )
                    } else {
                        content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself, so the animation runs on the first
                                // layout only.
                                v.removeOnLayoutChangeListener(this)
                                AlphaAnimator.animate(layoutView.getBinding().panel, 0.0f, 0L, null, null, 31)
                            }
                        })
                    }
                    // A preview is built only when the mode's state is enabled. The bitmap is
                    // scaled against SizeConstants.bounds width.
                    if (controller.mode.getState().enabled) {
                        val bitmap = BitmapScaler2.scale(controller.originalBitmap, SizeConstants.bounds.width())
                        controller.previewBitmap = bitmap
                        val previewView = controller.view
                        previewView.showPreview(bitmap, controller.selection)
                        val compareView = controller.view
                        compareView.getBinding().compareButton.setAlpha(1.0f)
                        compareView.getBinding().compareButton.setOnClickListener {  }
                    }
                    val sliderView = controller.view
                    val toolSet = sliderView.toolSet as ToolBuilder
                    // The first entry of toolSet.items must be an IntParam, or the cast throws.
                    // Its min, max, value and title configure the slider.
                    val param = toolSet.items[0] as IntParam
                    val slider = sliderView.getBinding().sliderLayout.slider as SimpleSliderView
                    slider.setAlphaThumb(153)
                    slider.setMin(param.min)
                    slider.setMax(param.max)
                    val value = param.value
                    slider.setProgress(value, false)
                    (sliderView.getBinding().sliderLayout.title as TextView).setText(param.title)
                    (sliderView.getBinding().sliderLayout.valueText as TextView).setText(value.toString())
                    slider.setOnProgressChangeListener { }
                    AlphaAnimator.animate(
                        sliderView.getBinding().panel,
                        0.0f,
                        0L,
                        { },
                        null,
                        23
                    )
                    val bottomView = controller.view
                    (bottomView.getBinding().bottomBar.container as FrameLayout).alpha = 1.0f
                    (bottomView.getBinding().bottomBar.container as FrameLayout).visibility = 0
                    hostView.setActiveTool(controller.toolType)
                    renderParams.update(controller.selection)
                    hostView.setParamsText(renderParams.describe(""))
                    hostView.refresh()
                    label = 1
                    // After a 300 ms delay, the first tool param is applied. Nothing is applied if
                    // params is null or its first entry is not an IntParam.
                    if (Delays.delay(300L, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val params = controller.tools.params
                val first: Any? = if (params != null) CollectionUtils.get(0, params) else null
                if (first is IntParam) {
                    outcome = first
                }
                if (outcome != null) {
                    val selected = outcome as IntParam
                    // Both the initial and current values start from the param's value.
                    controller.initialValue = selected.value
                    controller.currentValue = selected.value
                    controller.applyParam(selected.id, true)
                }
                return Unit
            }
            20 -> {
                if (label == 0) {
                    label = 1
                    // Same pass-through pattern as case 19, using Supplier2.join.
                    return (receiver as Supplier2).join(this)
                } else {
                    return result
                }
            }
            // Same error display as case 0, for ElreLioStorage.
            14 -> {
                val storage = receiver as ElreLioStorage
                val view = storage.hostView
                val strings = storage.stringProvider
                val title = strings.getString(R.string.error_remote_mask_processing_problem)
                val details = String.format(
                    Locale.US,
                    strings.getString(R.string.error_remote_mask_processing_problem_details),
                    *Arrays.copyOf(arrayOf<Any>(label.toString()), 1)
                )
                view.showStatus(StatusMessage(title, details, 0))
                view.scrollToTop()
                return Unit
            }
            24 -> {
                // Waits 1000 ms, then closes the tracker only if it is still idle at that point.
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                } else {
                    label = 1
                    if (Delays.delay(1000L, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val tracker = receiver as ViewAndTextUtils
                // The check and both flag writes happen under one lock, so only one caller can
                // reach onClose. Nothing closes while activeCount is non-zero or after isClosed is
                // set.
                synchronized(tracker.lock) {
                    if (tracker.isClosed || tracker.activeCount != 0) {
                        return Unit
                    } else {
                        tracker.pendingJob = null
                        tracker.isClosed = true
                    }
                }
                ((receiver as ViewAndTextUtils).onClose as Action).invoke()
                return Unit
            }
            else -> throw IllegalStateException("unbuilt kind $caseIndex")
        }
        // Reached only by branches that break out of the when without returning themselves.
        return outcome
    }
}
