/*
 * Removes objects from a photo by inpainting. The user's strokes become a white mask over a
 * cropped, padded and square-resized part of the current image, an inpainting processor fills the
 * masked area, and the filled area is drawn back into a full-size copy. Each result is saved as a
 * JPEG in a per-presenter temp folder and recorded as a history step in maskStrokes, whose undo
 * and redo lists drive undo, redo and showHistoryStep. resultBitmap holds the image now shown, and
 * the tool counts as applicable only when it is set and maskStrokes.steps is non-empty. Heavy work
 * runs in the presenter's own scope, and view and host calls switch to primaryDispatcher.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.core.view.doOnLayout
import com.norrebex.gradient.photo.beautification.core.features.CropType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** The inpainting (lama) tool; EffectPipelineFactory case 167 builds it. */
class InpaintingPresenter(
    @JvmField val context: Context,
    actionState: EditSession,
    toolsListener: MediaEditView,
    @JvmField var bitmap: Bitmap,
    private val bitmapDispatcher: ImageFetchOperation,
    private val stringProvider: StringResources,
    private val dispatchers: ResourceHolder3,
    imageRepository: BitmapLoader2,
    imageFetcher: ColorPalette,
    private val faceProvider: ScopedFeatureGate,
    private val remoteConfig: PrefsStore,
    private val analytics: AnalyticsTracker2,
    private val sessionStore: Analytics,
    @JvmField val isShowcase: Boolean,
    analyticsCollector: AnalyticsTracker3,
    @JvmField val eventsTracker: AnalyticsTracker2
) : BasePresenter(toolsListener, actionState), CoroutineScope {

    /**
     * Parent job of every coroutine launched directly in this presenter's scope.
     */
    private val scopeJob = kotlinx.coroutines.Job()
    /**
     * The last buildMaskBitmap launch, kept so onDismissRequested can cancel it.
     */
    @JvmField var job: kotlinx.coroutines.Job? = null

    /**
     * Every launch in this scope runs on dispatchers.scheduler under scopeJob.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.scheduler + scopeJob

    lateinit var view: FaceToolPanel

    /**
     * Set once createRenderState applies a result. While it stays false, dismissing logs a
     * CancelEvent.
     */
    private var hasProcessed = false

    /**
     * Latest inpainted image at source resolution. Null means the original bitmap is shown, and
     * buildMaskBitmap then starts from bitmap. Otherwise successive edits build on this image.
     */
    @JvmField var resultBitmap: Bitmap? = null
    /**
     * mediaUuid of the last result, reported as the task uuid in ResultImpressionEvent.
     */
    @JvmField var resultTitle: String? = null
    /**
     * Label of the last result, reported in ResultImpressionEvent.
     */
    @JvmField var resultSubtitle: String? = null

    private var isLoading = false

    @JvmField val lamaTool = FilterGroupToolModel(
        actionState.feature,
        stringProvider.getString(StringResourceIds.label_tool_lama),
        actionState.feature.name,
        DrawableRes.ic_eraser_lama,
        listOf(
            ToolBuilder(
                actionState.feature,
                stringProvider.getString(StringResourceIds.label_tool_lama),
                DrawableRes.ic_eraser_lama
            )
        )
    )

    private val inpaintingProcessor = InpaintProcessor(
        dispatchers,
        sessionStore,
        remoteConfig,
        imageFetcher
    )

    @JvmField val maskStrokes = EditorStepList()

    /**
     * The folder name ends in a fresh IdGenerator id, so each presenter's files stay apart.
     */
    private val tempStorage = EditorImageStore(
        context,
        imageRepository,
        "temp/" + IdGenerator.next(),
        0
    )

    private val pendingJobs = hashSetOf<String>()

    /**
     * Set by refreshView. createRenderState reports the milliseconds elapsed since then.
     */
    private var startTimeMillis = 0L

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    /** The eraser panel is built in SuspendBranchLambda case 4, which hands it to action. */
    override fun attachView(action: (Any?) -> Unit) {
        // The panel's views are built on the main thread (the presenter's own scope runs in the background).
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SuspendBranchLambda(this, action, null, 4), 2)
    }

    /**
     * fromManualChange is ignored. Only the presence of a result and of history steps decides the
     * state.
     */
    override fun commitMask(fromManualChange: Boolean): ActivationState {
        return if (resultBitmap != null && maskStrokes.steps.size != 0) {
            ActivationState.ACTIVE
        } else {
            ActivationState.DISABLED
        }
    }

    override fun applyEdit(renderer: EditAction) {
        (host as ToolHost).finish()
        // The host is finished first, then inpainting runs in the background. The job is stored so
        // a dismiss can cancel it.
        job = launch { buildMaskBitmap(renderer.shapes) }
    }

    /**
     * strokes must not be empty, since first() throws NoSuchElementException on an empty list.
     */
    suspend fun buildMaskBitmap(strokes: ArrayList<BoundedShape>) {
        val source = resultBitmap ?: bitmap
        val bounds = RectF(strokes.first().bounds())
        for (shape in strokes) {
            bounds.union(shape.bounds())
        }
        val width = source.width
        val height = source.height
        // The stroke bounds are widened to whole pixels and clamped to the image. For example,
        // bounds (10.4, 20.7, 300.2, 150.1) on a 1000x800 image give left 10, top 20, right 301
        // and bottom 151. If the clamped box is empty, the whole image is used.
        val cropLeft = floor(bounds.left).toInt().coerceAtLeast(0)
        val cropTop = floor(bounds.top).toInt().coerceAtLeast(0)
        val cropRight = ceil(bounds.right).toInt().coerceAtMost(width)
        val cropBottom = ceil(bounds.bottom).toInt().coerceAtMost(height)
        val crop = if (cropRight > cropLeft && cropBottom > cropTop) {
            val (x, cropWidth) = RangeUtils.fitRange(cropLeft, cropRight, width)
            val (y, cropHeight) = RangeUtils.fitRange(cropTop, cropBottom, height)
            CropRect(x, y, cropWidth, cropHeight)
        } else {
            CropRect(0, 0, width, height)
        }
        // Pad small crops to 256px and fit the input into a square whose side is a multiple of 8
        val paddedWidth = max(crop.width, 256)
        val paddedHeight = max(crop.height, 256)
        // Remote value with a default of 1280, never above 3072.
        val maxSide = min(remoteConfig.getInt("android_paint_max_image", 1280), 3072)
        val largestSide = max(paddedWidth, paddedHeight)
        // For example, a 200x300 crop pads to 256x300, so the largest side is 300 and the square
        // is 296 (300 minus 300 % 8). When the largest side reaches maxSide, the square is maxSide
        // wide and is not rounded to 8.
        val iterationSize = if (largestSide < maxSide) {
            val side = largestSide - largestSide % 8
            Size(side, side)
        } else {
            Size(maxSide, maxSide)
        }
        // A crop of at least 256 on both sides is cut out directly. A smaller crop is drawn into
        // the top-left of a transparent padded bitmap, and the padding stays transparent.
        val preparedBitmap = if (paddedWidth == crop.width && paddedHeight == crop.height) {
            Bitmap.createBitmap(source, crop.left, crop.top, crop.width, crop.height)
        } else {
            Bitmap.createBitmap(paddedWidth, paddedHeight, Bitmap.Config.ARGB_8888).also {
                Canvas(it).drawBitmap(
                    source,
                    Rect(crop.left, crop.top, crop.left + crop.width, crop.top + crop.height),
                    Rect(0, 0, crop.width, crop.height),
                    null
                )
            }
        }
        // Both sides are resized to the square, so the aspect ratio can change.
        val squareBitmap = BitmapUtils.resize(preparedBitmap, iterationSize.width, iterationSize.height)
        val squareMaskBitmap = Bitmap.createBitmap(iterationSize.width, iterationSize.height, Bitmap.Config.ARGB_8888)
        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        // The translate moves the crop's corner to the origin, and the scale then maps padded size
        // to square size. With crop.left 100, padded width 256 and square 296, image x 150 lands
        // at 50 * 296/256, about 57.8.
        val maskCanvas = Canvas(squareMaskBitmap).apply {
            scale(
                iterationSize.width.toFloat() / paddedWidth,
                iterationSize.height.toFloat() / paddedHeight
            )
            translate(-crop.left.toFloat(), -crop.top.toFloat())
            // The clip keeps stroke parts outside the crop off the mask.
            clipRect(
                crop.left,
                crop.top,
                crop.left + crop.width,
                crop.height + crop.top
            )
        }
        for (shape in strokes) {
            when (shape) {
                is PointsBounds -> {
                    maskPaint.style = Paint.Style.STROKE
                    maskPaint.strokeWidth = shape.strokeWidth
                    val path = Path()
                    val points = shape.points
                    // points holds x,y pairs, so the point count is half the array size.
                    path.appendPoints(points, points.size / 2, true, 0)
                    maskCanvas.drawPath(path, maskPaint)
                }
                is RectShape -> {
                    maskPaint.style = Paint.Style.FILL
                    maskCanvas.drawRect(shape.rect, maskPaint)
                }
            }
        }
        // Keeps the crop and padded size needed to map the result back onto the image.
        val maskRequest = MaskCropRequest(crop, paddedWidth, paddedHeight, squareBitmap, squareMaskBitmap)
        val (result, errorMessage, errorCode) = inpaintingProcessor.inpaint(
            squareBitmap,
            squareMaskBitmap,
            CropType.NONE,
            emptyMap()
        )
        // On any error the quota error is shown on the main thread. resultBitmap and the history
        // stay unchanged.
        if (errorMessage != null || result == null) {
            withContext(dispatchers.primaryDispatcher) {
                (host as ToolHost).showQuotaError(errorCode)
            }
            return
        }
        val inpainted = result.result
        val area = maskRequest.crop
        // Only the share of the output that stands for the crop, not the padding, is taken. For
        // example, a 512-wide output with a 200 crop and 256 padding gives 400 columns, which are
        // drawn into the 200-wide crop area.
        val resultWidth = ((inpainted.width * area.width).toFloat() / maskRequest.width).roundToInt()
        val resultHeight = ((inpainted.height * area.height).toFloat() / maskRequest.height).roundToInt()
        val resultRect = Rect(0, 0, resultWidth, resultHeight)
        // A mutable copy, so source and earlier history steps are not drawn over.
        val outputBitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(outputBitmap)
        canvas.drawBitmap(
            inpainted,
            resultRect,
            Rect(area.left, area.top, area.width + area.left, area.height + area.top),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        resultBitmap = outputBitmap
        // The result is saved as a history step before the panel is updated.
        uploadBitmap(outputBitmap, false)
        resultTitle = result.mediaUuid
        resultSubtitle = result.label
        // SuspendBranchLambda 5 shows the result in the panel and refreshes the undo/redo counts.
        withContext(dispatchers.primaryDispatcher, SuspendBranchLambda(this, outputBitmap, null, 5) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Records the start time for the applied-event duration and sets up the eraser regions once
     * the panel has a layout.
     */
    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        (host as ToolHost).hideToolbar()
        val panel = view
        if (panel.view.isLaidOut) {
            panel.initEraserRegions()
        } else {
            panel.view.doOnLayout { panel.initEraserRegions() }
        }
        view.runWhenReady {
            maskStrokes.steps.size != 0
        }
    }

    /**
     * When a result and history exist, logs the applied and impression events and returns a
     * preview. Otherwise it returns UnitSpec.INSTANCE.
     */
    override suspend fun createRenderState(): Any? {
        val toolType = session as EditSession
        val current = resultBitmap
        if (current != null && maskStrokes.steps.size != 0) {
            hasProcessed = true
            val time = System.currentTimeMillis() - startTimeMillis
            val clipInfo = EventFactory.clipInfoFor(toolType)
            eventsTracker.dispatchEvent(InstrumentAppliedEvent(EditorType.PHOTO, time, false, 0, clipInfo, -1, false, false, true, null, 1536))
            val source = getSourceName()
            val taskUuid = resultTitle
            // Local value that hides the isShowcase property; it comes from the session's feature.
            val isShowcase = toolType.feature == FeatureType.SHOWCASE
            val label = resultSubtitle
            analytics.track(
                ResultImpressionEvent(
                    "face-screen", source, "inpainting", false, false, false, null,
                    label, null, taskUuid, isShowcase, null, null
                )
            )
            // The initializer's bitmap is still the property, so the result is scaled to the
            // original image's size.
            val bitmap = Bitmap.createScaledBitmap(current, bitmap.width, bitmap.height, true)
            return PreviewShownResult(bitmap, bitmapDispatcher, GarmerixFixRender(0, bitmap))
        }
        return UnitSpec.INSTANCE
    }

    /**
     * Saves a JPEG in the per-presenter temp folder and records it in the history on the main
     * dispatcher. It then deletes the files of the redo steps that the new step drops.
     */
    suspend fun uploadBitmap(bitmap: Bitmap, isFinal: Boolean) {
        // Writes into this presenter's temp folder, so the saved file lives in the same folder
        // that deleteFiles later cleans.
        val file = tempStorage.saveBitmap(bitmap, FilterAsset.JPEG)
        // PresenterSuspendAction 4 records the file as a history step; it returns the redo steps a new step drops.
        val files = withContext(dispatchers.primaryDispatcher, PresenterSuspendAction(this, file, isFinal, null, 4) as suspend CoroutineScope.() -> Any?) as List<*>
        // The dropped redo steps' files are no longer reachable from the history, so they are
        // deleted.
        tempStorage.deleteFiles(ArrayList(files.map { (it as InpaintingRequest).value }))
    }

    override fun onDismissRequested(function: () -> Unit) {
        // Stops a running inpainting before the view is touched.
        job?.cancel(null)
        // If the panel was never attached, there is nothing to hide or animate.
        if (!::view.isInitialized) {
            function()
            return
        }
        view.eraserBinding.overlayView.alpha = 0f
        if (!hasProcessed) {
            eventsTracker.dispatchEvent(CancelEvent(
                EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession),
                ActionType.CANCEL, true, false
            ))
        }
        // The panel then leaves the editor's container (BaseViewController.setOnDismiss), as the other tools' do.
        val finishAnimation = {
            view.setOnDismiss { function() }
        }
        // An Int in view.callback is a target panel height. The panel animates to it before being
        // dismissed, and without one it is dismissed at once.
        val height = view.callback as Int?
        if (height != null) {
            ViewAnimations.animateIntRange(
                view.eraserBinding.panel, view.eraserBinding.panel.height, height
            ) { finishAnimation() }
            return
        }
        finishAnimation()
    }

    /** Steps back one inpainting result in the history of image paths and shows the image before it. */
    fun undo() {
        // Moves the newest step onto redo, so the step before it becomes the one shown.
        val undo = maskStrokes.undo
        if (undo.isEmpty()) return
        maskStrokes.redo.add(undo.removeAt(undo.size - 1))
        showHistoryStep()
    }

    /** Steps forward again to the result that undo stepped back from. */
    fun redo() {
        val redo = maskStrokes.redo
        if (redo.isEmpty()) return
        // Moves the newest redo step back onto undo, so it becomes the one shown again.
        maskStrokes.undo.add(redo.removeAt(redo.size - 1))
        showHistoryStep()
    }

    /** Reloads the file of the last step left in the history into the view; none left shows the original bitmap. */
    private fun showHistoryStep() {
        // Reads the step before switching threads, so later undo or redo calls do not change which
        // step is loaded.
        val step = maskStrokes.undo.lastOrNull() as InpaintingRequest?
        launch {
            // A file that fails to load ends the launch with nothing changed. No step gives null,
            // which resets resultBitmap and shows the original.
            val shown = if (step == null) null else tempStorage.loadBitmapWithConfig(step.value, Bitmap.Config.ARGB_8888) ?: return@launch
            resultBitmap = shown
            withContext(dispatchers.primaryDispatcher) {
                view.eraserBinding.previewOriginal.setImageBitmap(shown ?: bitmap)
                view.updateUndoRedo(maskStrokes.undo.size, maskStrokes.redo.size)
            }
        }
    }

    /** Tells the editor screen whether the tool can be applied now that a new result is shown (commitMask's state). */
    fun commitChanges() {
        (host as MediaEditView).showFilter(commitMask(false))
    }

    /**
     * Returns "camera" only when the editor's from_camera param is true. A missing or non-true
     * value gives "gallery".
     */
    fun getSourceName(): String {
        val editor = sessionStore.params["editor"] as EditorArgs?
        return if ((editor?.params?.get("from_camera") as Boolean?) == true) "camera" else "gallery"
    }
}
