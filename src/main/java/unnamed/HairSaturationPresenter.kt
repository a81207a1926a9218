package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix

/** The hair studio's saturation tool (LamaEraserTool mode 1). */
class HairSaturationPresenter(
    context: Context,
    appContext: Context,
    session: EditSession,
    host: ToolHost,
    bitmap: Bitmap,
    imageFetch: ImageFetchOperation?,
    resources: ResourceProvider,
    dispatchers: ResourceHolder3,
    prefs: PrefsStore,
    parser: JsonParser3,
    eventBus: EventBus,
    isPremium: Boolean,
    modelRepository: MonetizationRepository,
    tracker: AnalyticsTracker2,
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
