package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import androidx.lifecycle.LifecycleOwner

/** The hair studio's brightness tool (LamaEraserTool mode 0). */
class HairBrightnessPresenter(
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
    StringResources2.label_tool_hair_studio_brightness, DrawableRes.ic_hair_studio_brightness, "hair_studio_brightness", 22,
) {
    override fun createView(): LamaEraserTool =
        LamaEraserTool(this, context, appContext, control, host as ToolHost, bitmap, prefs)

    override fun createMask() = createBrightnessMask()

    fun createBrightnessMask() {
        prepareMask()
    }

    override fun colorMatrix(k: Float): ColorMatrix {
        // k = 1 adds 30% of full white to each channel, k = -1 takes it away.
        val offset = 255.0f * 0.3f * k
        return ColorMatrix(floatArrayOf(1f, 0f, 0f, 0f, offset, 0f, 1f, 0f, 0f, offset, 0f, 0f, 1f, 0f, offset, 0f, 0f, 0f, 1f, 0f))
    }
}
