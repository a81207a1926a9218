package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CameraScreen's background steps, chosen by kind: 1 (a camera shot with key_camera_save_to_roll on)
 * copies the shot into the camera roll, as PhotoPathLoader kind 8 and FeedSyncAction 1 do. Kind 2
 * (launched at the view's start, on the network client's dispatcher) loads the feed's features for
 * "config", as ElreLioFragment2's FeedConfigLoadContinuation 2 does, and hands them to
 * BackgroundTask 8 (one widget per feature). A failed load shows nothing.
 */
class FeedCoroutine(
    private val fragment: CameraScreen,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            val repository = ModeDispatcher2.getLazyInstance().featureRepository.value as FeatureRepository
            val features = repository.loadFeatures("config", repository.source).getOrNull() ?: return
            withContext(Dispatchers.Main) {
                LifecycleScope.forLifecycle(fragment.lifecycle).launch(BackgroundTask(fragment, features, null, 8))
            }
            return
        }
        saveShotToRoll(fragment)
    }
}
