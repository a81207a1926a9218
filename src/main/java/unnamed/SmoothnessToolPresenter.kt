package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * Written from its callers (LamaToolPanel, PreviewFrame kind 6, FilterRenderLambda kind 21,
 * MixedDelegate): the smoothness tool's presenter state. PreviewFrame 6 sets intensity from the
 * stored "intensity", hands config to the host and builds view from context, settings and input;
 * the slider sets opacity; the panel reports undoCount.
 */
abstract class SmoothnessToolPresenter(
    host: Any,
    session: Any,
    @JvmField val context: Context,
    @JvmField val settings: FilterGroupToolModel,
    @JvmField val input: Bitmap,
    @JvmField val config: Any?,
) : BasePresenter(host, session) {
    lateinit var view: LamaToolPanel
    @JvmField var intensity: Float = 1.0f
    @JvmField var opacity: Float = 1.0f
    @JvmField var undoCount: Int = 0
}
