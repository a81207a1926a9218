package app.share3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Waits briefly, then saves the presenter's requests on the handler's main dispatcher. */
suspend fun ShareStateHandler.delayedLaunch(scope: CoroutineScope) {
    // If the calling coroutine is cancelled during this 500 ms wait, nothing is launched.
    delay(500)
    scope.launch(dispatcherProvider.primaryDispatcher) {
        presenter.saveImages(presenter.requests, presenter.withoutWatermark, false)
    }
}
