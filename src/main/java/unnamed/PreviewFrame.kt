/*
 * Runs one of several short coroutine bodies, chosen by variant, that apply a finished background
 * result to a presenter, view or tool. A call to invoke first calls create to build a new frame
 * that holds the same three values and the given completion. It then runs resumeBody on that new
 * frame. invokeSuspend enters the same body with a Result that it has unwrapped. In each branch,
 * first, second and third are cast back to the exact types that create put in those slots, so the
 * two when blocks must keep the same slot order for every variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.LinearLayout
import com.norrebex.gradient.photo.model.Media
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter

/**
 * Several coroutine bodies share this class: [variant] picks the body to run,
 * [first], [second] and [third] hold the values it works on.
 */
class PreviewFrame : BaseSuspendLambda, Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Values 1 to 14 select their own bodies (kind 0, ShareHelper's PDF download, is now
     * openPdfBlock in ShareDownloads.kt; 1 and 13 are in
     * unbuiltkinds/PreviewFrameUnbuiltKinds.kt) and share nothing. Any other value runs the
     * whiten-LUT body, and create() rebuilds such a frame with 15.
     */
    @JvmField val variant: Int
    /**
     * This is a var because create fills it after construction for variant 3 and for the default
     * branch. In both cases it holds the CoroutineScope that was passed to invoke.
     */
    @JvmField var first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(bitmap: Bitmap?, presenter: SimpleFaceGalleryPresenter,
                title: String, completion: Continuation<*>?) : super(2, completion) {
        // Only variant 2 uses this constructor. The title goes in first, which is where resumeBody
        // reads the id for that kind.
        variant = 2
        second = bitmap
        third = presenter
        first = title
    }

    /**
     * first starts as null here. Callers that use this constructor, such as create for variant 3
     * and the default branch, set it afterwards.
     */
    constructor(secondValue: Any?, thirdValue: Any?, completion: Continuation<*>?, variant: Int) : super(
        2, completion
    ) {
        this.variant = variant
        second = secondValue
        third = thirdValue
        first = null
    }

    /**
     * This is the general form: each argument goes straight into the slot with the matching name.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, completion: Continuation<*>?, variant: Int) :
            super(2, completion) {
        this.variant = variant
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * The body runs on a copy made by create, not on this instance. This lets one frame be invoked
     * more than once without its fields being overwritten.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as PreviewFrame).resumeBody(Unit)
    }

    /**
     * A failed Result is passed on as BaseSuspendLambda.failure(it), not thrown here. Each branch
     * hands it to ResultChecks.throwOnFailure before doing any work.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        return when (variant) {
            // create rejects these kinds in the same way, so they fail whichever entry point is
            // used.
            1, 13 -> throw IllegalStateException("unbuilt kind " + variant)
            // Undo and redo counts are read from the history before onState runs. The view
            // therefore shows the counts as they were at that moment.
            11 -> {
                val state = third as VideoEditorState
                val onState = second as (VideoEditorState) -> Unit
                val presenter = first as VideoEditorPresenter
                ResultChecks.throwOnFailure(result)
                (presenter.viewState as VideoEditorView)
                    .setUndoCount(presenter.history.undoCount())
                (presenter.viewState as VideoEditorView)
                    .setRedoCount(presenter.history.redoCount())
                (presenter.viewState as VideoEditorView).setupDalroRiaButton(true)
                // onState runs between beforeStateChange and afterStateChange. Moving it outside
                // these two calls would change the state without the presenter's hooks around it.
                presenter.beforeStateChange()
                onState(state)
                presenter.afterStateChange()
                (presenter.viewState as VideoEditorView).clearSelection()
                Unit
            }
            // Nothing happens unless the bitmap and the renderer are both non-null. This branch
            // does not read the FacePhotoContainer that create stores in third.
            12 -> {
                ResultChecks.throwOnFailure(result)
                val bitmap = first as Bitmap?
                bitmap?.let {
                    val renderer = (second as VideoEditorPresenter).renderer
                    renderer?.onBitmapReady(it)
                }
                Unit
            }
            // If a bitmap is present, it is shown along with a callback built from the presenter
            // and the id. If the bitmap is null, only the id is shown as a title.
            2 -> {
                val id = first as String
                ResultChecks.throwOnFailure(result)
                val bitmap = second as Bitmap?
                val presenter = third as SimpleFaceGalleryPresenter
                if (bitmap != null) (presenter.viewState as PhotoSelectionView)
                    .showPreview(bitmap, MultiTaskFunction0(9, presenter, id)) else
                    (presenter.viewState as PhotoSelectionView).showTitle(id)
                Unit
            }
            3 -> {
                val scope = first as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val channel = second as ActivityResultData
                val presenter = third as SimpleFaceGalleryPresenter
                // The scope sent here is the one create put in first from invoke's argument. It is
                // not a scope that was stored when the frame was built.
                channel.send(SwitchedFunction1(19, scope, presenter))
                Unit
            }
            // Selection is enabled again before the media is shown.
            4 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = first as SimpleFaceGalleryPresenter
                (presenter.viewState as PhotoSelectionView).setSelectionEnabled(true)
                val media = second as Media
                val faceRect = third as FaceRect?
                val path = media.path
                // If there is no face rectangle, the whole image is used as the bounds in 0 to 1
                // coordinates: left 0, top 0, right 1, bottom 1.
                val bounds = if (faceRect != null) GeometryUtil.faceRectToFloats(faceRect)
                    else floatArrayOf(0.0f, 0.0f, 1.0f, 1.0f)
                val container = FacePhotoContainer(path, false, false, bounds, media.facesCount, null, 36)
                presenter.showMedia(container)
                Unit
            }
            // If StringUtils2.convert returns null, the tool keeps its earlier values. Otherwise
            // the raw path from second and the converted value are stored together, so they always
            // change as a pair.
            5 -> {
                ResultChecks.throwOnFailure(result)
                val resolved = StringUtils2.convert(first as String)
                (second as String).let { path ->
                    if (null == resolved) return@let
                    (third as SmoothTool).originalValue = path
                    (third as SmoothTool).resolvedValue = resolved
                }
                Unit
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = first as SmoothnessToolPresenter
                // The map value is a whole percentage. For example, 75 becomes 0.75. A missing key
                // throws at the !! operator, and a value that is not an Int fails the cast.
                val intensity = (second as Map<*, *>)["intensity"]!! as Int
                presenter.intensity = (intensity.toFloat() / 100.0f)
                (presenter.host as ToolHost).configure(presenter.config)
                // The host is configured before the panel is built. The new panel is then handed
                // to the EditAction on the next line.
                presenter.view = LamaToolPanel(presenter, presenter.context, presenter.settings, (presenter.host as ToolHost), presenter.input)
                (third as EditAction).invoke(presenter.view)
                Unit
            }
            // Any running animator is cancelled before the new background is set, so it cannot
            // overwrite the result.
            7 -> {
                val view = third as SubscriptionWidgetView
                ResultChecks.throwOnFailure(result)
                val bitmap = first as Bitmap?
                if (bitmap != null) {
                    val animator = second as ValueAnimator?
                    animator?.cancel()
                    // This uses the larger of the container's measured sides. For example, a 1080
                    // by 600 container gives 1080 as the target passed to BitmapRegion.resize.
                    val maxSide = Math.max(
                        view.binding.subscriptionContainer.measuredWidth,
                        view.binding.subscriptionContainer.measuredHeight
                    )
                    // If the container has not been measured yet, so either side is 0, the bitmap
                    // is used unscaled.
                    val scaled =
                        if (view.binding.subscriptionContainer.measuredWidth > 0 && view.binding.subscriptionContainer.measuredHeight > 0)
                            BitmapRegion.resize(
                                bitmap, maxSide
                            ) else bitmap
                    view.binding.subscriptionContainer.background =
                        BitmapDrawable(view.getContext().getResources(), scaled)
                    val params = view.binding.subscriptionContainer.getLayoutParams() as LinearLayout.LayoutParams
                    // The container height follows the height of the bitmap that is actually
                    // shown, so the background is not stretched vertically.
                    params.height = scaled.height
                    view.binding.subscriptionContainer.layoutParams = params
                } else view.binding.subscriptionContainer.setBackgroundResource(
                    R.drawable.subscription_background
                )
                Unit
            }
            // Kinds 8, 9 and 10 share one body. It stores values the same way as kind 5 does, but
            // into an EditorPresenter.
            10, 9, 8 -> {
                ResultChecks.throwOnFailure(result)
                val source = first as String
                val resolved = StringUtils2.convert(source)
                (second as String).let {
                    if (null != resolved) {
                        (third as EditorPresenter).originalValue = it
                        (third as EditorPresenter).resolvedValue = resolved
                    }
                }
                Unit
            }
            // The host is reset before the new ToolPanel is built from the bitmap in second. The
            // panel is then passed to the EditAction.
            14 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = first as FaceEditPresenter
                (presenter.host as ToolHost).reset()
                val intensity = GlUtils.getToolParam(presenter.settings, ToolType.BLENDING, "intensity") as Int?
                presenter.view = ToolPanel(
                    presenter, presenter.context, presenter.settings, (presenter.host as ToolHost), second as Bitmap?
                )
                (third as EditAction).invoke(presenter.view)
                Unit
            }
            else -> {
                val action = third as EditAction
                val scope = first as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val processor = second as PreviewEffectProcessor
                val bitmap: Bitmap? = BitmapLoader4.loadBitmapFromUri(
                    processor.context,
                    "res://whiten_lut"
                )
                if (bitmap != null) {
                    // The job is stored in processor.currentJob, so the processor keeps a handle
                    // to the launched work.
                    processor.currentJob = CoroutineLauncher2.launch(
                        scope, processor.dispatchers.scheduler, null, TransactionJob(
                            processor, bitmap, action, null, 29
                        ), 2
                    )
                }
                else {
                    (processor.host as ToolHost).showTitle(
                        processor.resources.getString(
                            R.string.error_not_available_title
                        )
                    )
                    // When the lookup bitmap cannot be loaded, the action is still called, with
                    // null. After the error title is shown, the caller is told that no panel was
                    // built.
                    action.invoke(null)
                }
                Unit
            }
        }
    }

    /**
     * Builds a fresh frame with the same slot contents and the new completion. For variant 3 and
     * the default branch, it also stores the argument passed in as value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            1, 13 -> throw IllegalStateException("unbuilt kind " + variant)
            11 -> PreviewFrame(
                first as VideoEditorPresenter, second as (VideoEditorState) -> Unit,
                third as VideoEditorState, completion, 11)
            // For kind 12, third is passed through as a FacePhotoContainer? even though the body
            // never reads it.
            12 -> PreviewFrame(first as Bitmap?, second as VideoEditorPresenter, third as FacePhotoContainer?, completion, 12)
            2 -> PreviewFrame(
                second as Bitmap?, third as SimpleFaceGalleryPresenter, first as String,
                completion
            )
            // first is left null by the constructor and then set to value, which is the scope
            // given to invoke.
            3 -> {
                val frame = PreviewFrame(
                    second as ActivityResultData, third as SimpleFaceGalleryPresenter,
                    completion, 3
                )
                frame.first = value
                frame
            }
            4 -> PreviewFrame(first as SimpleFaceGalleryPresenter, second as Media, third as FaceRect?,
                completion, 4)
            5 -> PreviewFrame(
                first as String, second as String, third as SmoothTool,
                completion, 5
            )
            6 -> PreviewFrame(first as SmoothnessToolPresenter, second as Map<*, *>, third as EditAction,
                completion, 6)
            7 -> PreviewFrame(first as Bitmap?, second as ValueAnimator?, third as SubscriptionWidgetView,
                completion, 7)
            // Each of these kinds is rebuilt under its own number, so the copy keeps the same
            // variant.
            10, 9, 8 -> {
                when (variant) {
                    8 -> PreviewFrame(first as String, second as String, third as EditorPresenter, completion, 8)
                    9 -> PreviewFrame(first as String, second as String, third as EditorPresenter, completion, 9)
                    else -> PreviewFrame(first as String, second as String, third as EditorPresenter, completion, 10)
                }
            }
            14 -> PreviewFrame(first as FaceEditPresenter, second as Bitmap?,
                third as EditAction, completion, 14)
            else -> {
                // Every unlisted variant is rebuilt as 15. A copy therefore lands in the same
                // default branch, but it does not keep the original number.
                val frame = PreviewFrame(second as PreviewEffectProcessor, third as EditAction,
                    completion, 15)
                frame.first = value
                frame
            }
        }
    }
}
