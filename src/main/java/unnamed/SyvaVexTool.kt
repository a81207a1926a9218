/*
 * Drives an editing tool that blends a face bitmap, a base bitmap and a chosen exposure bitmap
 * over the source photo. attachView starts a coroutine that builds the panel. onBitmapReady takes
 * a new exposure and redraws the preview. createRenderState runs FaceMaskBlender over sourceBitmap
 * to make the result. Coroutines run in a context built from scope.config. onDismissRequested
 * clears the inputs and cancels both jobs.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.norrebex.gradient.photo.elrelio.model.assets.Asset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class SyvaVexTool(
    @JvmField val context: Context,
    editSession: EditSession,
    mediaView: MediaEditView,
    private val mediaRepository: TypedWrapper,
    private val eventTracker: SegmentationFetchOperation,
    stringResources: StringResources,
    @JvmField val paramsProvider: SyvaVexTextureLoader,
    private val scope: ResourceHolder3,
    @JvmField val sourceBitmap: Bitmap,
    private val resultFactory: ImageFetchOperation,
    faceDetectorSource: DownloadableFontInitializer,
    @JvmField val textResolver: PrefsStore,
    private val filterRenderer: ShapeRenderer
) : BasePresenter(mediaView, editSession), kotlinx.coroutines.CoroutineScope {

    /**
     * refreshView, onBitmapReady and resetView read this without checking, so calling them before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var view: SyvaVexToolPanel

    @JvmField var faceTransform: FaceTransform? = null
    private var previewBitmap: Bitmap? = null
    @JvmField var baseBitmap: Bitmap? = null
    private var renderJob: kotlinx.coroutines.Job? = null
    @JvmField var loadJob: kotlinx.coroutines.Job? = null
    @JvmField var exposureBitmap: Bitmap? = null
    @JvmField var blendedBitmap: Bitmap? = null
    @JvmField var faceBitmap: Bitmap? = null
    @JvmField var selectedAsset: AssetImageItem? = null
    private var resultBitmap: Bitmap? = null
    /**
     * A new context is built on every access, with scope.config passed as both arguments.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val sdk27 = scope.config
            return StringUtils.createDispatcherContext(sdk27, sdk27)
        }
    @JvmField val toolItem: EnumLabel = EnumLabel(
        editSession.feature,
        stringResources.getString(StringResources2.label_add_tool_double_exposure),
        DrawableRes.ic_face_fx
    )
    /**
     * Created once per tool and handed to every blender that createRenderState builds.
     */
    private val faceDetector = faceDetectorSource.createConfig()

    override fun refreshView() {
        view.binding.overlayView.visibility = View.VISIBLE
        view.binding.toolPanel.fadeInFromTransparent {
            view.showPanels(true)
        }
        renderJob = launch {
        }
    }

    /** The panel is built in SuspendBranchLambda case 0, which hands it to listener. */
    override fun attachView(listener: (Any?) -> Unit) {
        // The job is kept in renderJob so onDismissRequested can cancel the panel setup.
        renderJob = CoroutineLauncher2.launch(this, null, null, SuspendBranchLambda(this, listener, null, 0), 3)
    }

    override fun createState(): ToolState = toolItem

    /**
     * Each item's id is its index, and only the item at selectedIndex is selected. For example,
     * selectedIndex 1 over three assets selects the second item, while -1 selects none. The
     * asset's title serves as the preview url.
     */
    fun buildAssetItems(selectedIndex: Int, assets: List<Asset>): ArrayList<AssetItem> {
        val items = ArrayList<AssetItem>()
        assets.forEachIndexed { i, asset ->
            val item = AssetItem(
                id = i,
                name = asset.name,
                previewUrl = asset.title,
                selected = selectedIndex == i,
                hasLoader = false
            )
            items.add(item)
        }
        return items
    }

    /**
     * Creates a one-channel bitmap the size of the source photo. onBitmapReady uses it when no
     * preview bitmap exists.
     */
    fun createEmptyBitmap(): Bitmap {
        return Strings2.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ALPHA_8, 0)
    }

    /**
     * A null asset, or one without images, gives an empty list. Each image serves as its own id
     * and as the key for its preview and full-size urls.
     */
    fun buildImageItems(asset: Asset?, feature: FeatureType): List<AssetImageItem> {
        val list = asset?.images ?: return emptyList()
        return list.map { image ->
            AssetImageItem(
                id = image,
                feature = feature,
                hasLoader = false,
                previewUrl = asset.getPreviewUrl(image),
                imageUrl = asset.getImageUrl(image)
            )
        }
    }

    override suspend fun createRenderState(): Any {
        // The face point is made relative to the top-left of EditorBounds.bounds. For example, pointX
        // 350 with bounds.left 100 gives 250. faceTransform must be set before this runs, or the
        // !! throws.
        val faceRelX = faceTransform!!.pointX - EditorBounds.bounds.left
        val faceRelY = faceTransform!!.pointY - EditorBounds.bounds.top
        val faceWidth = EditorBounds.bounds.width().toFloat()
        val faceHeight = EditorBounds.bounds.height().toFloat()

        val blender = FaceMaskBlender(
            filterRenderer,
            faceBitmap,
            baseBitmap,
            exposureBitmap,
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            faceTransform!!,
            selectedAsset,
            faceRelX,
            faceRelY,
            faceWidth,
            faceHeight,
            mediaRepository,
            paramsProvider,
            faceDetector
        )
        // The blender is finished whether or not a bitmap came back. With no bitmap,
        // UnitSpec.INSTANCE is returned instead of a PreviewShownResult.
        resultBitmap = ProcessorRunner.process(blender, sourceBitmap) as Bitmap?
        ProcessorLifecycle.finish(blender)
        val finalBitmap = resultBitmap ?: return UnitSpec.INSTANCE
        return PreviewShownResult(
            finalBitmap,
            resultFactory,
            blender
        )
    }

    /**
     * Clears the inputs and cancels both jobs, then leaves function to the view's dismiss
     * callback. If the view was never set, this method does not call function.
     */
    override fun onDismissRequested(function: () -> Unit) {
        selectedAsset = null
        exposureBitmap = null
        baseBitmap = null
        previewBitmap = null
        faceBitmap = null
        renderJob?.cancel(null)
        renderJob = null
        loadJob?.cancel(null)
        loadJob = null
        if (::view.isInitialized) {
            view.setOnDismiss { function() }
        }
    }

    /**
     * A new exposure clears the selected asset and switches the face transform to SCREEN blending
     * before the preview is redrawn.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        exposureBitmap = bitmap
        selectedAsset = null
        faceTransform?.mode = BlendMode2.SCREEN
        val normalMode = BlendMode2.NORMAL
        view.refreshOverlay()

        val faceBitmapVal = previewBitmap ?: createEmptyBitmap()
        // baseBitmap must already be set, or the !! throws.
        val emptyBitmapV2 = baseBitmap!!
        with(SyvaVexToolPanel) { view.renderWhenLaidOut(faceBitmapVal, bitmap, emptyBitmapV2) }
    }

    /**
     * Shows and fades in both panels, then calls showPanels(false). refreshView instead passes
     * true once its fade ends.
     */
    override fun resetView() {
        view.binding.primaryPanel.visibility = View.VISIBLE
        view.binding.primaryPanel.fadeInFromTransparent()
        view.binding.secondaryPanel.visibility = View.VISIBLE
        view.binding.secondaryPanel.fadeInFromTransparent()
        view.showPanels(false)
    }
}

// The fade-in with its default start (alpha 0 first, as ViewAnimations' mask bit 8); without an end action the default end runs.
private fun View.fadeInFromTransparent(doOnEnd: (() -> Unit)? = null) =
    if (doOnEnd == null) ViewAnimations.fadeIn(this, null, 0x10)
    else ViewAnimations.fadeIn(this, { _: View -> doOnEnd() }, 0)
