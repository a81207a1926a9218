package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The end of FeedFragment.onViewCreated, run on dispatchers.background: after 1.5 s the saved-state
 * bundle's picked media ("media_files") go to the feed presenter (DispatchLambda 26), as CameraScreen's
 * ContinuationWorker 0 hands them on. Without a saved state there is nothing to restore.
 */
class FeedViewAction(
    private val fragment: FeedFragment,
    private val savedInstance: Bundle?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        val bundle = savedInstance ?: return
        scope.launch(fragment.coroutineContext) { DispatchLambda(26, this, fragment.presenter).invoke(bundle) }
    }
}
