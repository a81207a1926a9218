/*
 * Runs a shadow-fix tool. attachView builds a LamaToolPanel from the descriptor made in init,
 * refreshView shows the panel's progress view and launches ShadowPreviewTask, and
 * createRenderState renders with ShadowRenderTask on the scheduler and blends the result over
 * original. The rendered flag ties the steps together: once a render has happened, dismissing no
 * longer logs a cancel event. attachView must run first, since view is lateinit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.impl.SessionConfig
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Garmerix fix tool. The rendered bitmap is blended over the original using amount and mask.
 */
class GarmerixFixPresenter(
    val context: Context,
    session: EditSession,
    host: ToolHost,
    original: Bitmap,
    faceRect: FaceRect,
    val imageLoader: ImageFetchOperation,
    r: StringResources,
    cropScope: CropScope,
    val coroutineHolder: ResourceHolder3,
    analytics: AnalyticsService,
    bitmapStore: BitmapPool,
    val toolPreferences: ToolPreferences,
    engineFactory: EngineFactory,
    val toolSettings: ToolSettingsStore,
    val toolHistory: ToolHistory,
    sessionConfig: SessionConfig,
    val editRequests: AnalyticsTracker2
) :
    BasePresenter(host, session),
    CoroutineScope {

    /**
     * Blend mask for createRenderState; null is passed through as is.
     */
    var mask: Bitmap? = null
    var hasResult = false
    var rendered = false
    /**
     * While zero, createRenderState returns UnitSpec.INSTANCE without rendering or logging.
     */
    var pendingCount = 0
    // The undo count LamaToolPanel reports (updateUndoRedo).
    var undoCount = 0
    lateinit var view: LamaToolPanel
    var intensity = 0
    /**
     * Bottom layer of the blend and the fallback when the blend gives no result.
     */
    var original: Bitmap = original
    val toolDescriptor: FilterGroupToolModel

    init {
        val title = r.getString(R.string.label_tool_fix_shadow)
        val icon = R.drawable.ic_fix_shadow
        val featureType = session.feature
        // One section holding an intensity control, wrapped with the tool's title and icon into
        // toolDescriptor, which attachView hands to the panel.
        val details = ToolBuilder(featureType, r.getString(StringResourceIds.label_tool_hdr_details), R.drawable.ic_fix_shadow)
        details.addControls(ControlParams("intensity", r.getString(R.string.label_beauty_tool_intensity), 0, 50, 100, 50))
        toolDescriptor = FilterGroupToolModel(featureType, title, featureType.name, icon, listOf(details))
    }

    val lazyState = engineFactory.create()
    /**
     * Blend alpha, 1f by default.
     */
    @JvmField var amount = 1f
    val appliedKeys = HashSet<String>()

    override val coroutineContext: CoroutineContext
        get() = CommonUtils.combineWithMain(coroutineHolder.primaryDispatcher, coroutineHolder.primaryDispatcher)

    override fun attachView(bm: (Any?) -> Unit) {
        (host as ToolHost).prepare()
        view = LamaToolPanel(this, context, toolDescriptor, host as ToolHost, original)
        bm.invoke(view)
    }

    override fun refreshView() {
        val u = view
        // 0 is View.VISIBLE, set before the progress view fades in.
        u.fixShadowBinding().block.visibility = 0
        ViewAnimations.fadeIn(u.fixShadowBinding().progressView, PanelAction(u, 2), 0)
        // The preview task runs in this scope, on the context built from
        // coroutineHolder.primaryDispatcher.
        launch(block = ShadowPreviewTask(this))
    }

    override fun onDismissRequested(function: () -> Unit) {
        // A cancel event is logged only when createRenderState never rendered.
        if (!rendered) {
            editRequests.dispatchEvent(CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession), ActionType.CANCEL, true, false))
        }
        val u = view
        // The dismiss callback is handed to the panel rather than invoked here.
        u.setOnDismiss(function)
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    /**
     * Controls map key to current value and other items map description to value, a duplicate key
     * keeping its last value. A group model is read only from its FIX_SHADOW section, and a
     * missing section or another state type gives an empty map; one control "intensity" at 50
     * gives {intensity=50}.
     */
    fun settingsOf(sha: ToolState, eia1: FeatureType): Map<String, Any?> {
        val garmerixFix = FeatureType.GARMERIX_FIX
        return if (sha is FilterGroupToolModel) {
            val section = sha.filters?.firstOrNull { (it as ToolBuilder).key == "FIX_SHADOW" } as ToolBuilder?
            section?.items?.map {
                when (it) {
                    is ControlParams -> it.key to it.currentValue
                    else -> (it as ValueHolder3).description to it.value
                }
            }
                ?.toMap()
                ?: emptyMap()
        } else if (sha is ToolBuilder) {
            sha.items.map {
                when (it) {
                    is ControlParams -> it.key to it.currentValue
                    else -> (it as ValueHolder3).description to it.value
                }
            }
                .toMap()
        } else {
            emptyMap()
        }
    }

    override suspend fun createRenderState(): Any? {
        if (pendingCount == 0) {
            return UnitSpec.INSTANCE
        }

        // Suspends until ShadowRenderTask finishes on coroutineHolder.scheduler.
        val bitmap: Bitmap = withContext(coroutineHolder.scheduler, ShadowRenderTask(this, 0))
        // Set before the event so a later dismiss skips the cancel event.
        this.rendered = true
        editRequests.dispatchEvent(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis(),
                false,
                0,
                EventFactory.clipInfoFor(session as EditSession),
                100,
                false,
                false,
                true,
                null,
                1536,
            )
        )

        val dp = BitmapDuoBlendOperation(context, original, bitmap)
        dp.alpha = amount
        dp.mask = mask
        dp.run()
        // When the blend leaves result null, original is shown unchanged.
        val result = dp.result as Bitmap?
        val render = result ?: original

        return PreviewShownResult(render, imageLoader, GarmerixFixRender(0, render))
    }
}
