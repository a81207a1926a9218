/*
 * Runs follow-up steps after a capture for the host. One step loads the captured media path, if
 * there is one, and resets the capture state. The other two wait 500 or 600 ms and then launch a
 * CaptureViewContinuation in the host's lifecycle scope.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedLifecycleUpdater (
  private val host: ShareCarouselHost
) {
  suspend fun updateAfterCapture() {
    MediaPickerUtils.capturedMediaPath?.also {
      host.mediaLoader.load(it, false)
      CaptureState.reset()
    }
  }

  suspend fun updateAfterDelay() {
    delay(500)
    LifecycleScope.of(host.lifecycle).launchTask(CaptureViewContinuation(host, null, 2))
  }

  suspend fun updateAfterLongDelay() {
    delay(600)
    LifecycleScope.of(host.lifecycle).launchTask(CaptureViewContinuation(host, null, 4))
  }
}
