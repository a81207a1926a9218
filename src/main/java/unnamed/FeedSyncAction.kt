package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * FeedFragment's background steps, chosen by kind: 0 (once, after the subscription was activated
 * right after the onboarding) waits 500 ms, then on the fragment's lifecycle tracks the face screen
 * entry while both flags are set, as FeedFragment2 (FeedLoadSuspendLambda 0 -> FabScrollAction 0) and
 * FaceGalleryFragment2 (DelayedLifecycleUpdater.updateAfterDelay -> CaptureViewContinuation 2) do;
 * 1 (a camera shot with key_camera_save_to_roll on) copies the shot into the camera roll, as
 * PhotoPathLoader kind 8 does.
 */
class FeedSyncAction(
    private val fragment: FeedFragment,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            delay(500L)
            fragment.lifecycle.coroutineScope.launchWhenStarted {
                if (fragment.afterActivated && fragment.fromOnboarding) {
                    EventDispatch.track(FaceScreenEnteredEvent.INSTANCE)
                }
            }
            return
        }
        saveShotToRoll(fragment)
    }
}

/** Kind 1 here and FeedCoroutine's kind 1: copies the last camera shot into the camera roll. */
internal suspend fun saveShotToRoll(fragment: Fragment) {
    val path = MediaPickerUtils.capturedMediaPath ?: return
    val exporter = GalleryExporter(fragment.requireContext())
    withContext(Dispatchers.IO) {
        GalleryExporter.exportToGallery(exporter, path, 0, false, 2)
    }
}
