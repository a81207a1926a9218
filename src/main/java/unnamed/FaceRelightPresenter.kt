/*
 * Presenter for a face relight tool. refreshView starts a job that builds a RelightFilter from the
 * source photo and shows it on the host. The brightness, vibrance and vignette sliders and a
 * movable light centre then set fields on that filter and request a render. init builds the tool
 * state, a FilterGroupToolModel holding one ToolBuilder with three 0..100 controls and a centre
 * control, and createView passes it to a FaceRelightToolView. createRenderState waits until the
 * filter job has finished before waiting for the host's bitmap, and onDismissRequested cancels the
 * job and detaches the view.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.SizeF
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FaceRelightPresenter(
    val context: Context,
    editSession: EditSession,
    toolHost: MediaEditView?,
    val renderer: ImageFetchOperation?,
    val sourceBitmap: Bitmap,
    val faceDetectorFactory: FaceRect?,
    filterTable: DownloadableFontInitializer?,
    strings: StringResources,
    analyticsTracker: CropScope,
    val resampler: ShapeRenderer,
    val dispatchers: ResourceHolder3,
    val processingOptions: SegmentationFetchOperation?,
    analytics: BitmapProcessor4?
) : BaseEffectPresenter(context, editSession, toolHost, sourceBitmap, renderer, filterTable, dispatchers) {

    /**
     * Null until the refreshView job runs; slider and point changes before then use safe calls and
     * only request a render.
     */
    var relightFilter: RelightFilter? = null
    /**
     * Holds the most recent job from applyEdit or refreshView; cancelRenderJob cancels it, and
     * createRenderState waits while it is active.
     */
    var processingJob: Job? = null
    var toolOption: ToolState
    val items = ArrayList<Any>()
    /**
     * Normalized centre and size of the light marker, both passed to the marker runnable in
     * movePoint.
     */
    var anchorPoint = PointF(0.5f, 0.5f)
    var anchorSize = SizeF(1.0f, 1.0f)

    override fun applyEdit(action: EditAction) {
        (host as ToolHost).showLoader()
        // The loader is shown before the base class applies the edit in a coroutine.
        processingJob = launch { super.applyEdit(action) }
    }

    override fun refreshView() {
        super.refreshView()
        (getView() as FaceRelightToolView).onStart()

        // The filter is built inside the job, so createRenderState returns UnitSpec until it has
        // been shown.
        processingJob = launch {
            val filter = RelightFilter(context, sourceBitmap)
            relightFilter = filter
            (host as ToolHost).showFeature(filter)
            (host as ToolHost).requestRender()
        }
    }

    override fun createState(): ToolState = toolOption

    fun updateToolOption(editorState: ToolState) {
        toolOption = editorState
    }

    override fun cancelRenderJob() {
        processingJob?.cancel(null)
    }

    override suspend fun createRenderState(): Any? {
        val view = this.view
        val job = processingJob
        // No view means the tool was never shown, so any pending job is dropped and EmptyMarker3
        // is returned.
        if (view == null) {
            job?.cancel(null)
            return EmptyMarker3.INSTANCE
        }
        if (job != null && job.isActive) {
            return UnitSpec.INSTANCE
        }
        // Suspends until the host's click listener delivers a bitmap; null falls back to the
        // source photo.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener { continuation.resume(it as Bitmap?) }
        }
        val source = sourceBitmap
        val result = bitmap ?: source
        val preview = bitmap ?: source
        return PreviewShownResult(result, renderer, GarmerixFixRender(0, preview))
    }

    override fun createView(): PlaceholderHost {
        return FaceRelightToolView(context, host as ToolHost, sourceBitmap, this, toolOption)
    }

    override fun onDismissRequested(afterUpdate: kotlin.Function0<*>) {
        cancelRenderJob()
        // Without a view, afterUpdate is not called.
        if (view != null) {
            val rv: BaseViewController = getView() as FaceRelightToolView
            rv.getParentView().removeView(rv.getView())
            afterUpdate.invoke()
        }
    }

    /** The before/after button is pressed: the original photo is shown (as PositionToolPresenter on ACTION_DOWN). */
    fun onSliderStartDrag() {
        (host as ToolHost).showOriginal(sourceBitmap)
    }

    /** The button is released: the relit render is shown again. */
    fun onSliderStopDrag() {
        (host as ToolHost).requestRender()
    }

    override fun movePoint(pointF: PointF) {
        val rv = getView() as FaceRelightToolView
        val center = this.anchorPoint
        val sizeF = this.anchorSize
        // The light marker is moved in a posted runnable (DispatchRunnable8 kind 12) on the light
        // control, while the filter centre is updated right away.
        rv.getBinding().lightControl.post(DispatchRunnable8(rv, pointF, center, sizeF, 12))
        val filter = relightFilter
        if (filter != null) {
            // The filter takes the touched point as its centre without any conversion.
            filter.center = pointF
        }
        (this.host as ToolHost).requestRender()
    }

    fun onParamChanged(value: Int, property: String, controlInfo: ValueHolder3) {
        // Each key uses its own ProgressMath.scale arguments. Brightness also sets exposure, and
        // vignette resets vignetteOffset to 0. An unknown key changes nothing but still requests a
        // render.
        when ((controlInfo as ControlParams).key) {
            "brightness" -> {
                val filter = relightFilter
                filter?.brightness = ProgressMath.scale(0.2f, value, 100.0f, 0.0f)
                filter?.exposure = ProgressMath.scale(0.5f, value, 100.0f, 0.0f)
            }
            "vibrance" -> {
                relightFilter?.vibrance = ProgressMath.scale(2.0f, value, 100.0f, -1.0f)
            }
            "vignette" -> {
                val filter = relightFilter
                filter?.vignetteOffset = 0f
                filter?.vignette = ProgressMath.scale(1.0f, value, 100.0f, 0.0f)
            }
        }
        (this.host as ToolHost).requestRender()
    }

    init {
        val label = strings.getString(StringResourceIds.label_tool_face_relight)
        val icon = DrawableRes.ic_face_relight
        val sessionToolType = editSession.feature
        val toolType = FeatureType.FACE_RELIGHT
        val toolBuilder = ToolBuilder(toolType, strings.getString(StringResourceIds.label_tool_face_relight), DrawableRes.ic_face_relight)
        // All three controls start at 50 within 0..100, and their default is 0.
        val vignetteParam = ControlParams(
            key = "vignette",
            label = strings.getString(StringResourceIds.label_edit_param_alpha),
            min = 0,
            defaultValue = 0,
            max = 100,
            currentValue = 50
        )
        val vibranceParam = ControlParams(
            "vibrance",
            strings.getString(StringResourceIds.label_edit_param_vibrance),
            0,
            0,
            100,
            50
        )
        val brightnessParam = ControlParams(
            "brightness",
            strings.getString(StringResourceIds.label_edit_param_brightness),
            0,
            0,
            100,
            50
        )
        val placeholderHost = CenterControl(PointF(0.5f, 0.5f))
        toolBuilder.addControls(
            vignetteParam,
            vibranceParam,
            brightnessParam,
            placeholderHost
        )
        // The group model takes its type and name from the session's feature, while the builder
        // inside it uses FACE_RELIGHT.
        toolOption = FilterGroupToolModel(sessionToolType, label, sessionToolType.name, icon, ListUtil.of(toolBuilder))
    }
}
