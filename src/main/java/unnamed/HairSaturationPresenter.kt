package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import androidx.lifecycle.LifecycleOwner

/** The hair studio's saturation tool (LamaEraserTool mode 1). */
class HairSaturationPresenter(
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
    StringResources2.label_tool_hair_studio_saturation, DrawableRes.ic_hair_studio_saturation, "hair_studio_saturation", 23,
) {
    override fun createView(): LamaEraserTool =
        LamaEraserTool(this, context, appContext, control, host as ToolHost, bitmap, prefs, 0.toByte())

    override fun createMask() = createSaturationMask()

    fun createSaturationMask() {
        prepareMask()
    }

    override fun colorMatrix(k: Float): ColorMatrix {
        // k = -1 leaves the hair grey, k = 1 doubles its saturation.
        return ColorMatrix().apply { setSaturation(1.0f + k) }
    }
}
