package unnamed

import androidx.lifecycle.coroutineScope
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Runs one of three feed startup steps, chosen by mode.
 */
class FeedLoadSuspendLambda(
    private val fragment: FeedFragment,
    private val mode: Int
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Waits 500 ms before starting the fragment task.
                delay(500L)
                fragment.lifecycle.coroutineScope.a { FeedFragmentTask(fragment, 0).invoke() }
            }
            1 -> {
                // Only acts when a deep link id is pending. It opens that item, then reports the
                // open.
                val linkId = FeedDeepLink.pendingId
                if (linkId != null) {
                    fragment.feedOpener.open(linkId, true)
                    FeedLinkEvents.onOpened()
                }
            }
            else -> {
                val configured = (fragment.config as RemoteConfigStore).getString("ab_feed_variant_v3", null, true)
                // A missing or empty remote value falls back to the fragment's default variant.
                val variant = if (configured.isNullOrEmpty()) fragment.defaultVariant else configured
                val loader = AppComponent.get().feedLoader.value as FeedLoader
                val result = loader.load(variant, loader.config)
                if (result.isSuccess) {
                    // Null items are dropped, and the presenter task starts only if at least one
                    // item remains.
                    val items = result.getOrNull()?.filterNotNull()
                    if (items != null && items.isNotEmpty()) {
                        val presenter: FeedPresenter = fragment.presenter
                        presenter.presenterScope.launch { FeedItemsTask(presenter, items, 0).invoke() }
                    }
                }
            }
        }
    }
}
