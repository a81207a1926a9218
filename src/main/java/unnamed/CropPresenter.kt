/*
 * Runs the photo editor's crop tool. It shows the source bitmap in a rectangular crop window with
 * eight aspect-ratio choices, cuts the bitmap to the pending rectangle when a render is requested,
 * and sends apply or cancel analytics events. attachView must run before refreshView or
 * onDismissRequested, because both read the lateinit cropView. refreshView stamps startTimeMillis,
 * which createRenderState later turns into the apply duration. createRenderState sets cropApplied
 * and cropInProgress, and onDismissRequested reads them to decide on the cancel event and the
 * closing animation.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import com.canhub.cropper.CropImageView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CropPresenter(
    val context: Context,
    private val actionState: EditSession,
    private val toolHost: MediaEditView,
    val sourceBitmap: Bitmap,
    val bitmapProcessor: TypedWrapper,
    val resources: StringResources,
    previewDispatcher: CropScope,
    val dispatcherProvider: ResourceHolder3,
    val outputSink: ImageFetchOperation,
    analyticsTracker: AnalyticsTracker3,
    val eventDispatcher: AnalyticsTracker2
) : BasePresenter(toolHost, actionState), CoroutineScope {
    /**
     * Created in attachView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cropView: CanvasView
    /**
     * Set each time refreshView runs; the apply event reports the current time minus this value as
     * the time spent in the tool.
     */
    var startTimeMillis = 0L
    /**
     * Set true once createRenderState starts a crop; onDismissRequested then finishes without the
     * closing animation.
     */
    var cropInProgress = false
    var croppedBitmap: Bitmap? = null
    /**
     * The rectangle createRenderState crops to, in source bitmap pixels; null means there is
     * nothing to apply.
     */
    var pendingRect: Rect? = null
    var appliedRect: Rect? = null
    /**
     * If this is still false on dismiss, a cancel event is sent.
     */
    var cropApplied = false
    /**
     * Decides which entry buildRatioOptions marks as selected.
     */
    var cropRatio: CropRatio = CropRatio.CROP_CUSTOM

    init {
        actionState.feature.name
    }

    /**
     * A getter, so the context is built again from dispatcherProvider.config on each access.
     */
    override val coroutineContext: CoroutineContext
        get() = StringUtils.createDispatcherContext(dispatcherProvider.config, dispatcherProvider.config)


    /** The crop tool's entry: its feature, title and icon, as the tool list shows them. */
    override fun createState(): ToolState =
        ToolBuilder(actionState.feature, resources.getString(StringResources2.label_tool_crop), DrawableRes2.ic_crop_photo)

    override fun attachView(cropcallback: (Any?) -> Unit) {
        // Builds the view from this presenter and the host, then passes it to the caller's
        // callback.
        cropView = CanvasView(this, context, toolHost as ToolHost)
        cropcallback.invoke(cropView)
    }

    /**
     * Resets the crop window to the whole bitmap, for example 0,0,1080,1350 for a 1080x1350
     * source, and rebuilds the ratio list for the current cropRatio.
     */
    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        cropView.prepare()
        cropView.cropBinding.cropView.setOnCropWindowChangedListener(cropView.callback)
        cropView.cropBinding.cropView.setImageBitmap(sourceBitmap)
        cropView.cropBinding.cropView.cropShape = CropImageView.CropShape.RECTANGLE
        cropView.cropBinding.cropView.guidelines = CropImageView.Guidelines.ON
        cropView.cropBinding.cropView.cropRect =
            Rect(
                0,
                0,
                sourceBitmap.width,
                sourceBitmap.height
            )
        cropView.setCropItems(buildRatioOptions(cropRatio))
        CropViewLambda(this, 0).invoke()
    }

    /**
     * Returns the eight ratio entries in a fixed order with custom first; each entry is selected
     * only when its ratio equals the argument, so CROP_1_1 selects just the second entry.
     */
    fun buildRatioOptions(ratio: CropRatio): List<CropOption> {
        return ArrayUtils.listOf(
            *arrayOf(
                CropOption(
                    DrawableRes2.ic_crop_custom,
                    resources.getString(StringResources2.label_crop_tool_custom),
                    CropRatio.CROP_CUSTOM,
                    ratio == CropRatio.CROP_CUSTOM
                ), CropOption(
                    DrawableRes2.ic_crop_1_1,
                    resources.getString(StringResources2.label_crop_tool_1_1),
                    CropRatio.CROP_1_1,
                    ratio == CropRatio.CROP_1_1
                ), CropOption(
                    DrawableRes2.ic_crop_3_4,
                    resources.getString(StringResources2.label_crop_tool_3_4),
                    CropRatio.CROP_3_4,
                    ratio == CropRatio.CROP_3_4
                ), CropOption(
                    DrawableRes2.ic_crop_4_5,
                    resources.getString(StringResources2.label_crop_tool_4_5),
                    CropRatio.CROP_4_5,
                    ratio == CropRatio.CROP_4_5
                ), CropOption(
                    DrawableRes2.ic_crop_9_16,
                    resources.getString(StringResources2.label_crop_tool_9_16),
                    CropRatio.CROP_9_16,
                    ratio == CropRatio.CROP_9_16
                ), CropOption(
                    DrawableRes2.ic_crop_16_9,
                    resources.getString(StringResources2.label_crop_tool_16_9),
                    CropRatio.CROP_16_9,
                    ratio == CropRatio.CROP_16_9
                ), CropOption(
                    DrawableRes2.ic_crop_5_7,
                    resources.getString(StringResources2.label_crop_tool_5_7),
                    CropRatio.CROP_5_7,
                    ratio == CropRatio.CROP_5_7
                ), CropOption(
                    DrawableRes2.ic_crop_2_3,
                    resources.getString(StringResources2.label_crop_tool_2_3),
                    CropRatio.CROP_2_3,
                    ratio == CropRatio.CROP_2_3
                )
            )
        )
    }


    /**
     * Returns UnitSpec.INSTANCE when pendingRect is null or has the same coordinates as
     * appliedRect; otherwise it crops, logs the apply event and returns the preview result.
     */
    override suspend fun createRenderState(): Any {
        val currentRect = pendingRect
        return if (null != currentRect && currentRect != appliedRect) {
            cropInProgress = true
            // Crop rectangle relative to the source bitmap size
            val normalizedRect = currentRect.let {
                // Dividing by the bitmap size maps pixels to the range 0 to 1: on a 1000x800
                // bitmap, the rect 100,200,600,600 becomes 0.1,0.25,0.6,0.75.
                RectF(
                    it.left / sourceBitmap.width.toFloat(),
                    currentRect.top / sourceBitmap.height.toFloat(),
                    currentRect.right / sourceBitmap.width.toFloat(),
                    currentRect.bottom / sourceBitmap.height.toFloat()
                )
            }
            // The size comes from the rect, so the crop starts at left and top and spans right
            // minus left by bottom minus top pixels.
            croppedBitmap = TypedWrapper.cropBitmap(
                sourceBitmap,
                currentRect.left,
                currentRect.top,
                currentRect.width(),
                currentRect.height()
            )
            cropApplied = true
            eventDispatcher.dispatchEvent(
                InstrumentAppliedEvent(
                    EditorType.PHOTO,
                    System.currentTimeMillis() - startTimeMillis,
                    false,
                    0,
                    EventFactory.clipInfoFor(actionState),
                    -1,
                    false,
                    false,
                    true,
                    null,
                    1536
                )
            )
            // croppedBitmap was assigned just above, so the non-null assertion holds here.
            PreviewShownResult(
                croppedBitmap!!,
                outputSink,
                GarmerixFixRender(
                    bitmapProcessor,
                    normalizedRect
                ),
                null,
                SegmentationLayer.values(),
                null,
                0
            )
        } else UnitSpec.INSTANCE
    }

    /**
     * Sends a cancel event only if no crop was applied, then finishes through
     * cropView.setOnDismiss, with an animation first when the overlay still reaches into the
     * container.
     */
    override fun onDismissRequested(finishcallback: () -> Unit) {
        if (!cropApplied) {
            eventDispatcher.dispatchEvent(
                CancelEvent(
                    EditorType.PHOTO,
                    EventFactory.clipInfoFor(actionState),
                    ActionType.CANCEL,
                    true,
                    false
                )
            )
        }
        // Read once, so the branch below uses the value from the moment of dismissal.
        val applyInProgress = cropInProgress
        // The crop view then leaves the editor's container (BaseViewController.setOnDismiss), as the other tools' do.
        val finishwrapper = {
            cropView.setOnDismiss { finishcallback() }
        }
        // Animate the crop view back before finishing unless a crop is being applied
        if (cropView.viewConstraints.top + cropView.viewConstraints.systemInsets.top < cropView.cropBinding.featureBackground.measuredHeight + cropView.viewConstraints.bottom && !applyInProgress) {
            // The part of the overlay still inside the container. Container 1000, top 700,
            // systemInsets.top 50, bottom 20 gives 1000 - 730 = 270.
            val overlayHeight =
                cropView.cropBinding.featureBackground.measuredHeight - (cropView.viewConstraints.top + cropView.viewConstraints.systemInsets.top - cropView.viewConstraints.bottom)
            // Animates the crop image view from the height minus the visible overlay up to the
            // full height, for example 2000 minus 270 gives 1730 to 2000, and finishes only in the
            // completion callback.
            ViewAnimations.animateIntRange(
                cropView.cropBinding.cropView,
                cropView.viewConstraints.height - overlayHeight,
                cropView.viewConstraints.height
            ) { finishwrapper() }
        } else {
            // Either no overlay is left in view or a crop is being applied, so the tool finishes
            // at once.
            finishwrapper()
        }
    }
}
