package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import androidx.lifecycle.LifecycleOwner

/** The hair studio's shine tool (LamaEraserTool mode 2). */
class HairShinePresenter(
    context: Context,
    appContext: Context,
    session: EditSession,
    host: MediaEditView,
    bitmap: Bitmap,
    faceRect: FaceRect,
    imageFetch: ImageFetchOperation?,
    resources: StringResources,
    dispatchers: ResourceHolder3,
    layer: BitmapProcessor4?,
    prefs: PrefsStore,
    parser: JsonParser3,
    eventBus: EventBus,
    actionController: ActionController,
    lifecycle: LifecycleOwner?,
    isPremium: Boolean,
    modelRepository: MonetizationRepository,
    palette: ColorPalette,
    config: ConfigHolder3,
    inferenceRunners: InferenceRunnerFactory,
    gender: Gender,
    analyticsCollector: AnalyticsTracker3,
    tracker: AnalyticsTracker2,
    /** EffectPipelineFactory's MaskVariantPresenter kind (0 brightness, 1 saturation, 2 shine), the LamaEraserTool mode of this class. */
    variant: Int,
) : HairStudioPresenter(
    context, appContext, session, host, bitmap, imageFetch, resources, dispatchers, prefs, parser, eventBus, isPremium,
    modelRepository, tracker,
    StringResources2.label_tool_hair_studio_shine, DrawableRes.ic_hair_studio_shine, "hair_studio_shine", 24,
) {
    override fun createView(): LamaEraserTool =
        LamaEraserTool(this, context, appContext, control, host as ToolHost, bitmap, prefs, ' ')

    override fun createMask() = createShineMask()

    fun createShineMask() {
        prepareMask()
    }

    override fun colorMatrix(k: Float): ColorMatrix {
        // Shine scales the channels, so highlights gain more than shadows: k = 1 scales by 1.4.
        val scale = 1.0f + 0.4f * k
        return ColorMatrix().apply { setScale(scale, scale, scale, 1.0f) }
    }
}
