package unnamed

/**
 * The app-wide services CameraFragment reads lazily; kind picks the service: 20 the capture
 * history, 22 the purchase manager, 23 the coroutine dispatchers, 24 the session analytics and 27
 * the gallery exporter. Kinds 19 (feature flags), 21 (storage), 25 (app settings: appSettings() has
 * no caller), 26 (image cache) and 28 (masks repository) are lazies nothing reads; those five are
 * not written.
 */
class ServiceLocatorLambda(@JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        20 -> CaptureHistory.shared
        22 -> AppGraph.taskRunner()
        23 -> AppGraph.dispatchers()
        24 -> AppGraph.sessionAnalytics()
        27 -> GalleryExporter(BitmapUtils.appContext)
        else -> throw IllegalStateException("ServiceLocatorLambda kind $kind is not written")
    }
}
