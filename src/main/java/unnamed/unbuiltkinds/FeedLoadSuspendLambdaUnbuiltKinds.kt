package unnamed.unbuiltkinds

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import kotlinx.coroutines.launch
import moxy.presenterScope
import unnamed.*

/**
 * Moved verbatim from unnamed.FeedLoadSuspendLambda (see README: unbuilt kinds): its
 * default branch, the A/B feed variant load. No file builds FeedLoadSuspendLambda with a mode other
 * than 0 (SuspendBranchLambda) and 1 (FeedFragment2), and the branch needs classes that stand
 * nowhere: RemoteConfigStore, FeedLoader, FeedItemsTask. Left out of the build.
 */
class FeedLoadSuspendLambdaUnbuiltKinds(
    private val fragment: FeedFragment,
    private val mode: Int
) {
    suspend operator fun invoke() {
        when (mode) {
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
