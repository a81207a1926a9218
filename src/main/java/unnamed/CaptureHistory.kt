package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The photos and videos the camera has taken in this process, oldest first: CameraFragment records
 * each capture here before exporting it (HistoryPhotoTask, HistoryVideoTask), on dispatchers.work.
 */
class CaptureHistory(@JvmField val dispatchers: HistoryDispatchers) {
    class HistoryDispatchers(@JvmField val work: CoroutineDispatcher)

    @JvmField
    val photos = ArrayList<String>()

    @JvmField
    val videos = ArrayList<String>()

    @Synchronized
    fun addPhoto(path: String) {
        photos.add(path)
    }

    @Synchronized
    fun addVideo(path: String) {
        videos.add(path)
    }

    companion object {
        /** One history for the process, as ServiceLocatorLambda's other services are app-wide. */
        @JvmField
        val shared = CaptureHistory(HistoryDispatchers(Dispatchers.IO))
    }
}
