package unnamed

/**
 * The app-wide services CameraFragment reads lazily; kind picks the service: 22 the purchase
 * manager, 23 the coroutine dispatchers, 24 the session analytics and 27 the gallery exporter.
 * Kinds 19 (feature flags), 21 (storage), 26 (image cache) and 28 (masks repository) are lazies
 * nothing reads; 20 (capture history) and 25 (app settings) are read, but their classes stand
 * nowhere in the tree. Those six are not written yet.
 */
class ServiceLocatorLambda(@JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        22 -> AppGraph.taskRunner()
        23 -> AppGraph.dispatchers()
        24 -> AppGraph.sessionAnalytics()
        27 -> GalleryExporter(BitmapUtils.appContext)
        else -> throw IllegalStateException("ServiceLocatorLambda kind $kind is not written")
    }
}
