package unnamed

import androidx.lifecycle.coroutineScope
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Runs one of the feed startup steps, chosen by mode (the third, which no file builds, stands in
 * unbuiltkinds/FeedLoadSuspendLambdaUnbuiltKinds.kt). Its builders (SuspendBranchLambda 23 and
 * FeedFragment2) pass their FeedFragment2 and a null continuation and launch it as the block.
 */
class FeedLoadSuspendLambda(
    private val fragment: FeedFragment2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Waits 500 ms before starting the fragment task.
                delay(500L)
                fragment.lifecycle.coroutineScope.launchWhenStarted { FabScrollAction(fragment, null, 0).invokeSuspend(Unit) }
            }
            1 -> {
                // Only acts when a captured path exists: the fragment's UriFactory exports it (the
                // step of SuspendingLambda 12 / FeedConfigLoadContinuation 1), then the listeners
                // are notified.
                val mediaPath = MediaPickerUtils.capturedMediaPath
                if (mediaPath != null) {
                    fragment.sharedData.buildUri(mediaPath, true)
                    CallbackRegistry.notifyListeners()
                }
            }
            // The former default (the A/B feed variant load), which no file builds, stands in
            // unbuiltkinds/FeedLoadSuspendLambdaUnbuiltKinds.kt.
            else -> throw IllegalStateException("unbuilt kind " + mode)
        }
    }
}
