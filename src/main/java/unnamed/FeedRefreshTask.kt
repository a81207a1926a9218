package unnamed

import androidx.lifecycle.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * CameraScreen's one-time step after the subscription was activated right after the onboarding
 * (BackgroundTask kind 8, when both flags were set): waits 500 ms, then on the screen's lifecycle
 * tracks the face screen entry while both flags are set, as FeedFragment's FeedSyncAction kind 0 does
 * for its twin. The kind is 0 at its one call.
 */
class FeedRefreshTask(
    private val screen: CameraScreen,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        screen.lifecycle.coroutineScope.launchWhenStarted {
            if (screen.afterActivated && screen.fromOnboarding) {
                EventDispatch.track(FaceScreenEnteredEvent.INSTANCE)
            }
        }
    }
}
