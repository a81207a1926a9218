package unnamed

/**
 * The video export's start, logged by VideoEditorPresenterLambda (kind 10, the render request) with
 * 13 values: where the video came from ("camera" or "gallery"), the screen ("editor") and whether a
 * watermark tool was used. Its one caller passes false or null for the other ten, which tell no more
 * of their meaning; they are kept by position. Analytics4 has no branch for it.
 */
class ExportStartedEvent(
    @JvmField val source: String,
    @JvmField val screen: String,
    @JvmField val flag3: Boolean,
    @JvmField val flag4: Boolean,
    @JvmField val flag5: Boolean,
    @JvmField val value6: Any?,
    @JvmField val value7: Any?,
    @JvmField val value8: Any?,
    @JvmField val value9: Any?,
    @JvmField val flag10: Boolean,
    @JvmField val isWatermarked: Boolean,
    @JvmField val value12: Any?,
    @JvmField val value13: Any?
) : AnalyticsEvent2
