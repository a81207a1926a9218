/*
 * Picks one of two startup paths for the photo screen from the constructor's mode. Mode 0 reads
 * dependencies from AppComponent.lazyInstance, logs the app files directory size once per
 * fragment, empties three action-controller collections, and then starts a photo load or a video
 * import. Any other mode suspends inside repeatOnLifecycle on the fragment's view lifecycle and
 * runs ViewStartedTask there. Whether the size log has run is kept in the fragment's preCleanDone
 * flag, so it survives repeated initialize calls on the same fragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Runs one of the photo screen's two startup blocks: mode 0 prepares the screen,
// any other mode hands work to the fragment while its view is started.
class PhotoScreenInitializer(
    private val fragment: LoadingFragment,
    private val mode: Int
) {

    private suspend fun awaitStarted() {
        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it when
        // the view drops below STARTED. It stays suspended until the lifecycle is destroyed, so
        // run does not return before then.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ViewStartedTask(fragment, null, 2)
        )
    }

    suspend fun run() {
        when (mode) {
            0 -> initialize()
            else -> awaitStarted()
        }
    }

    private suspend fun initialize() {
        val bitmapCacheRef = AppComponent.lazyInstance.bitmapCacheRef
        val imagePath = AppComponent.lazyInstance.imagePath
        val cache = AppComponent.lazyInstance.cache
        AppComponent.lazyInstance.prepareState()
        val toolRepository = AppComponent.lazyInstance.toolRepository
        val filterRepository = AppComponent.lazyInstance.filterRepository
        val exportRepository = AppComponent.lazyInstance.exportRepository
        val recipeRepository = AppComponent.lazyInstance.recipeRepository
        val jsonParser = AppComponent.lazyInstance.jsonParser
        val analytics = AppComponent.lazyInstance.analytics
        val colorSourceFactory = fragment.colorSourceFactory
        val context = AppComponent.lazyInstance.context
        val resources = context.resources
        val colorPalette = AppComponent.lazyInstance.colorPalette
        val landmarkRepository = AppComponent.lazyInstance.landmarkRepository
        val firstBitmap = AppComponent.lazyInstance.firstBitmap
        val secondBitmap = AppComponent.lazyInstance.secondBitmap
        val telemetry = AppComponent.lazyInstance.telemetry
        val featureSnapshot = AppComponent.lazyInstance.featureSnapshot
        val clock = AppComponent.lazyInstance.clock
        val dispatchers = fragment.dispatchers
        val tracker = AppComponent.lazyInstance.tracker
        val shareTarget = AppComponent.lazyInstance.shareTarget
        val moduleResolver = AppComponent.lazyInstance.moduleResolver
        val downloadManager = AppComponent.lazyInstance.downloadManager
        val maskStore = AppComponent.lazyInstance.maskStore
        val layerStore = AppComponent.lazyInstance.layerStore
        val filterState = AppComponent.lazyInstance.filterState

        // Log the size of the app's files directory once per fragment
        if (!fragment.preCleanDone) {
            val storage = AppComponent.lazyInstance.storage
            try {
                val file = storage.context.filesDir
                val sizeCounter = SizeCounter()
                // The visitor is passed as the filter to list, and the byte total is read back
                // from sizeCounter once the listing finishes.
                file.list(FileSizeVisitor(0, sizeCounter))
                val sizeBytes = sizeCounter.size
                // Multiplying by 100 and truncating with toInt keeps two decimals without
                // rounding. For example, 1572864 bytes gives 150, then 1.5, then "1.50".
                val sizeMb = sizeBytes / 1024.0f / 1024.0f * 100.0f
                val i = sizeMb.toInt()
                val roundedMb = i / 100.0f
                val format = String.format("%.2f", roundedMb)
                // A whole value such as 2097152 bytes formats as "2.00" and is shortened to "2".
                var str = if (format.endsWith(".00", false)) format.replace(".00", "") else format
                // String.format uses the default locale, which may write a comma as the decimal
                // separator, so ",00" is stripped as well.
                str = if (str.endsWith(",00", false)) str.replace(",00", "") else str
                val msg = "Pre clean $str Mb cleared"
                Logger3.prepare()
                Logger3.instance.log(4, msg)
            } catch (e2: Throwable) {
                // A failed measurement is only reported, and startup carries on.
                FirebaseCrashlytics.getInstance().recordException(e2)
            }
            // The flag is set even after a failure, so the measurement is never retried for this
            // fragment.
            fragment.preCleanDone = true
        }

        val args = fragment.arguments
        // Missing arguments or a missing key both default to the picture path.
        val isPicture = args?.getBoolean("is_picture", true) ?: true

        val levelStack = AppComponent.lazyInstance.actionController
        levelStack.levelStack.clear()
        levelStack.prefixes.clear()
        levelStack.resultMap.clear()

        if (isPicture) {
            wlc.b(PhotoLoadTask(fragment, bitmapCacheRef, null, 2))
        } else {
            fragment.importVideo(imagePath, analytics)
        }
    }
}
