package unnamed

/**
 * A result shown to the user: Analytics4 logs "model-photo-result-impression" and
 * "face-screen-result-showed" with the same parameters. The face tools build it when they hand
 * back a shown result: the screen ("face-screen", which Analytics4 writes as the fixed "feature"),
 * source and model, the cached flag, then the rest, which default to false/null.
 */
class ResultImpressionEvent(
    @JvmField val prefix: String,
    @JvmField val source: String,
    @JvmField val model: String,
    @JvmField val cached: Boolean,
    @JvmField val isFavoriteMask: Boolean = false,
    @JvmField val eraserAvailable: Boolean? = false,
    @JvmField val tab: String? = null,
    @JvmField val label: String? = null,
    @JvmField val place: String? = null,
    @JvmField val mediaUuid: String? = null,
    @JvmField val isShowcase: Boolean = false,
    @JvmField val alignScale: Float? = null,
    @JvmField val params: List<String>? = null
) : AnalyticsEvent2
