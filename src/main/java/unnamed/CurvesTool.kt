/*
 * Runs a tone-curves adjustment tool as an editor presenter. Construction builds the parameter
 * set: four curves for light, red, green and blue, each starting at three points, plus four float
 * bounds. attachView must run before refreshView and onDismissRequested, because it creates the
 * panel they both use. refreshView wires the panel's controls after layout, records tool use in
 * the prefs store and creates and shows a renderer. It then calls applyCurves, which copies the
 * curve parameters into the renderer when that renderer is a ToneCurveFilter. createRenderState
 * suspends until the edit view's click listener delivers a bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import androidx.core.view.doOnLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class CurvesTool(
    private val context: Context,
    private val editSession: EditSession,
    private val editView: MediaEditView,
    private val bitmap: Bitmap,
    private val editor: ImageFetchOperation,
    init: DownloadableFontInitializer,
    resources: StringResources,
    cropScope: CropScope,
    private val dispatchers: ResourceHolder3,
    private val toolManager: PrefsStore
) : BasePresenter(editView, editSession),
    CoroutineScope {

    /**
     * applyCurves finds entries in this set by name, so the names given here must match the
     * strings in its when branches.
     */
    @JvmField var params : ToolBuilder
    /**
     * Assigned only in attachView, so refreshView or onDismissRequested called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view : ToolPanel
    /**
     * Stays null until refreshView, and applyCurves does nothing unless the renderer created there
     * is a ToneCurveFilter.
     */
    private var curvesEffect: GlShaderPass? = null

    /** The panel's guide button (ToolPanel kind 4): the guide video dialog over the editor's activity. */
    fun openDalnoVel() {
        // The cast throws ClassCastException when the context is not a FragmentActivity.
        DalnoVelFragment().show((context as androidx.fragment.app.FragmentActivity).supportFragmentManager, null)
    }

    /**
     * A new context is built on each access, with dispatchers.config passed for both arguments.
     */
    override val coroutineContext: CoroutineContext
        get() = StringUtils.createDispatcherContext(dispatchers.config, dispatchers.config)

    init {
        // with makes editSession.feature the receiver, so the same feature is passed as both of
        // the first two arguments to create.
        params = with(editSession.feature) {
            ToolBuilder.create(
                this,
                this,
                resources.getString(StringResources2.label_edit_tool_curves),
                DrawableRes2.ic_curves
            )
                .apply {
                    // Each curve starts on the diagonal at (0,0), (0.5,0.5) and (1,1), and the
                    // four bounds start at the full 0 to 1 range.
                    addControls(
                        CurveParam(
                            name = "curves_light",
                            title = resources.getString(StringResources2.label_edit_param_curves_light),
                            points = arrayOf(PointF(0.0f, 0.0f), PointF(0.5f, 0.5f), PointF(1.0f, 1.0f))
                        ),
                        CurveParam(
                            name = "curves_red",
                            title = resources.getString(StringResources2.label_edit_param_curves_red),
                            points = arrayOf(PointF(0.0f, 0.0f), PointF(0.5f, 0.5f), PointF(1.0f, 1.0f))
                        ),
                        CurveParam(
                            name = "curves_green",
                            title = resources.getString(StringResources2.label_edit_param_curves_green),
                            points = arrayOf(PointF(0.0f, 0.0f), PointF(0.5f, 0.5f), PointF(1.0f, 1.0f))
                        ),
                        CurveParam(
                            name = "curves_blue",
                            title = resources.getString(StringResources2.label_edit_param_curves_blue),
                            points = arrayOf(PointF(0.0f, 0.0f), PointF(0.5f, 0.5f), PointF(1.0f, 1.0f))
                        ),
                        FloatParameter(name = "curves_min_x", value = 0.0f),
                        FloatParameter(name = "curves_max_x", value = 1.0f),
                        FloatParameter(name = "curves_min_y", value = 0.0f),
                        FloatParameter(name = "curves_max_y", value = 1.0f)
                    )
                }
        }
    }

    override fun attachView(report: (Any?) -> Unit) {
        // The panel receives this presenter, so its controls can call back into methods such as
        // applyCurves.
        view = ToolPanel(this, context, bitmap, params, editView as ToolHost)
        report(view)
    }

    override fun refreshView() {
        // Runs now if the panel is already laid out, otherwise after its next layout
        view.getView().doOnLayout {
            // The drawing area keeps its top-left at pxCorrected(0) and pulls its right and bottom
            // in from the measured size, so a view 400 wide gets a right edge of 400 minus
            // pxCorrected(32).
            view.getCurvesBinding().curvesView.imageRect = Rect(
                DimensionUtils.pxCorrected(0),
                DimensionUtils.pxCorrected(0),
                view.getCurvesBinding().curvesView.measuredWidth - DimensionUtils.pxCorrected(32),
                view.getCurvesBinding().curvesView.measuredHeight - DimensionUtils.pxCorrected(32)
            )

            // All four circles are cleared first so that, after the next line, the light circle is
            // the only active one; map is used only for its side effects.
            arrayOf(
                view.getCurvesBinding().lightCircle,
                view.getCurvesBinding().redCircle,
                view.getCurvesBinding().greenCircle,
                view.getCurvesBinding().blueCircle
            ).asList().map { v -> ToolPanel.applyCircleState(v, active = false) }

            view.getCurvesBinding().lightCircle.active = true

            view.getCurvesBinding().curvesView.callback =
                CurvesPointsUpdater(view)

            // Indices 0 to 3 follow the circle order light, red, green, blue.
            view.getCurvesBinding().lightCircle.setOnClickListener(ColorModeClickListener(view, 0))
            view.getCurvesBinding().redCircle.setOnClickListener(ColorModeClickListener(view, 1))
            view.getCurvesBinding().greenCircle.setOnClickListener(ColorModeClickListener(view, 2))
            view.getCurvesBinding().blueCircle.setOnClickListener(ColorModeClickListener(view, 3))

        }

        // Marks the curves tool as used in the prefs store each time the panel is refreshed.
        toolManager.addUsingDefaultValue("CURVES")
        toolManager.putBoolean("CURVES", true)

        // The renderer is sized to the source bitmap's width and height.
        curvesEffect = ModeDispatcher.createRenderer(
            context,
            editSession.feature,
            bitmap.width,
            bitmap.height
        )

        // When a renderer exists, it is shown and the curves are pushed at once, so the first
        // frame already reflects the current parameters.
        curvesEffect?.let {
            editView.showFeature(it)
            applyCurves()
        }
    }

    // Pushes the current curve parameters into the tone curve filter
    fun applyCurves() {
        // The property is copied into a local so the safe cast and the null check apply to a
        // single stable value.
        val curvesEffect = curvesEffect
        val toneCurveFilter = curvesEffect as? ToneCurveFilter
        toneCurveFilter?.let {
            // This flag is raised after any channel is updated, and is left untouched when every
            // point list is null.
            val curvesDirty = toneCurveFilter.curvesDirty
            // These defaults apply when the parameter list holds no bounds entry under the
            // matching name.
            var xMin = 0.0f
            var xMax = 1.0f
            var yMin = 0.0f
            var yMax = 1.0f
            var rgbPoints: Array<PointF>? = null
            var redPoints: Array<PointF>? = null
            var greenPoints: Array<PointF>? = null
            var bluePoints: Array<PointF>? = null

            // Unknown names are ignored, and if two entries share a name the later one wins.
            params.items.forEach { param ->
                when (param) {
                    is FloatParameter -> {
                        when (param.name) {
                            "curves_min_x" -> xMin = param.value
                            "curves_max_x" -> xMax = param.value
                            "curves_min_y" -> yMin = param.value
                            "curves_max_y" -> yMax = param.value
                        }
                    }
                    is CurveParam -> {
                        when (param.name) {
                            "curves_light" -> rgbPoints = param.points
                            "curves_red" -> redPoints = param.points
                            "curves_green" -> greenPoints = param.points
                            "curves_blue" -> bluePoints = param.points
                        }
                    }
                }
            }

            // A curve that PointMath reports as linear is passed through unchanged. Any other
            // curve is mapped point by point through normalizeFlipY using the four bounds.
            rgbPoints?.let { points ->
                val isLinear = PointMath.isLinearCurve(points)
                val curvePoints = if (isLinear) {
                    points
                } else {
                    points.map {
                        PointMath.normalizeFlipY(it, xMin, xMax, yMin, yMax)
                    }.toTypedArray()
                }

                // The points and the curve built from them are assigned together, so the filter
                // never holds one without the other.
                toneCurveFilter.rgbPoints = curvePoints
                toneCurveFilter.rgbCurve = ToneCurveFilter.createCurve(curvePoints)
                curvesDirty.set(true)
            }

            // The red, green and blue channels follow the same path as the light curve, each
            // writing only its own points and curve fields.
            redPoints?.let { points ->
                val isLinear = PointMath.isLinearCurve(points)
                val curvePoints = if (isLinear) {
                    points
                } else {
                    points.map {
                        PointMath.normalizeFlipY(it, xMin, xMax, yMin, yMax)
                    }.toTypedArray()
                }

                toneCurveFilter.redPoints = curvePoints
                toneCurveFilter.redCurve = ToneCurveFilter.createCurve(curvePoints)
                curvesDirty.set(true)
            }

            greenPoints?.let { points ->
                val isLinear = PointMath.isLinearCurve(points)
                val curvePoints = if (isLinear) {
                    points
                } else {
                    points.map {
                        PointMath.normalizeFlipY(it, xMin, xMax, yMin, yMax)
                    }.toTypedArray()
                }

                toneCurveFilter.greenPoints = curvePoints
                toneCurveFilter.greenCurve = ToneCurveFilter.createCurve(curvePoints)
                curvesDirty.set(true)
            }

            bluePoints?.let { points ->

                val isLinear = PointMath.isLinearCurve(points)
                val curvePoints = if (isLinear) {
                    points
                } else {
                    points.map {
                        PointMath.normalizeFlipY(it, xMin, xMax, yMin, yMax)
                    }.toTypedArray()
                }

                toneCurveFilter.bluePoints = curvePoints
                toneCurveFilter.blueCurve = ToneCurveFilter.createCurve(curvePoints)
                curvesDirty.set(true)
            }
        }
    }

    override suspend fun createRenderState(): PreviewShownResult {
        // The coroutine stays suspended until the edit view's click listener fires, and the value
        // it passes is cast to a nullable Bitmap.
        val originPreviewBitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            editView.setClickListener { continuation.resume(it as Bitmap?) }
        }
        // A null result from the listener falls back to the tool's source bitmap, and the same
        // choice is used both for the preview and for the render.
        return PreviewShownResult(
            originPreviewBitmap ?: bitmap,
            editor,
            GarmerixFixRender(0, originPreviewBitmap ?: bitmap)
        )
    }

    override fun onDismissRequested(onDetached: () -> Unit) {
        // The panel is detached from its parent before the caller is told that the dismissal is
        // done.
        view.getParentView().removeView(view.getView())
        onDetached()
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    override fun setRenderState(data: ToolState) {
        throw NullPointerException()
    }

}
