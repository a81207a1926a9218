/*
 * Picks one of three hair colour adjustments from variant and feeds each choice to
 * HairStudioPresenter or to its overrides. The constructor turns variant into the label, icon, key
 * string and number passed up to the base class. The overrides then use variant again to choose
 * the tool view, the mask and the colour matrix. Any variant other than 1 or 2 takes the
 * brightness branch in every when, so unknown values act as brightness.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import androidx.lifecycle.LifecycleOwner

/**
 * The hair studio's brightness, saturation and shine tools (EffectPipelineFactory cases 22, 21 and 24 build it
 * with variant 0, 1 and 2), one LamaEraserTool mode each.
 */
class MaskVariantPresenter(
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
    /** 0 brightness, 1 saturation, 2 shine: the LamaEraserTool mode. */
    @JvmField val variant: Int,
) : HairStudioPresenter(
    context, appContext, session, host, bitmap, imageFetch, resources, dispatchers, prefs, parser, eventBus, isPremium,
    modelRepository, tracker,
    when (variant) {
        1 -> StringResources2.label_tool_hair_studio_saturation
        2 -> StringResources2.label_tool_hair_studio_shine
        else -> StringResources2.label_tool_hair_studio_brightness
    },
    when (variant) {
        1 -> DrawableRes.ic_hair_studio_saturation
        2 -> DrawableRes.ic_hair_studio_shine
        else -> DrawableRes.ic_hair_studio_brightness
    },
    when (variant) {
        1 -> "hair_studio_saturation"
        2 -> "hair_studio_shine"
        else -> "hair_studio_brightness"
    },
    when (variant) {
        // Variants 0, 1 and 2 map to 22, 23 and 24 here.
        1 -> 23
        2 -> 24
        else -> 22
    },
) {
    // Built once per presenter. It gets this presenter and the face rect, so the loader is tied to
    // this instance.
    override val maskLoader = MaskModelLoader(context, dispatchers, palette, config, inferenceRunners, prefs, gender, faceRect, this, null, null)

    // The type of the trailing argument (Byte for saturation, Char for shine) selects a different
    // LamaEraserTool constructor. Brightness uses the seven-argument form.
    override fun createView(): LamaEraserTool = when (variant) {
        1 -> LamaEraserTool(this, context, appContext, control, host as ToolHost, bitmap, prefs, 0.toByte())
        2 -> LamaEraserTool(this, context, appContext, control, host as ToolHost, bitmap, prefs, ' ')
        else -> LamaEraserTool(this, context, appContext, control, host as ToolHost, bitmap, prefs)
    }

    override fun createMask() = when (variant) {
        1 -> createSaturationMask()
        2 -> createShineMask()
        else -> createBrightnessMask()
    }

    // At k = 0 every branch gives the identity matrix: saturation 1, scale 1, offset 0.
    override fun colorMatrix(k: Float): ColorMatrix = when (variant) {
        // k = -1 leaves the hair grey, k = 1 doubles its saturation.
        1 -> ColorMatrix().apply { setSaturation(1.0f + k) }
        // Shine scales the channels, so highlights gain more than shadows: k = 1 scales by 1.4.
        2 -> (1.0f + 0.4f * k).let { scale -> ColorMatrix().apply { setScale(scale, scale, scale, 1.0f) } }
        else -> {
            // k = 1 adds 30% of full white to each channel, k = -1 takes it away.
            val offset = 255.0f * 0.3f * k
            // Identity matrix with the offset in the translate column of the red, green and blue
            // rows; alpha is untouched. For example, k = 0.5 adds 38.25 to each colour channel.
            ColorMatrix(floatArrayOf(1f, 0f, 0f, 0f, offset, 0f, 1f, 0f, 0f, offset, 0f, 0f, 1f, 0f, offset, 0f, 0f, 0f, 1f, 0f))
        }
    }
}
