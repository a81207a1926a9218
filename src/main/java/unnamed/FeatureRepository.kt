/*
 * Loads feed features from a provider, keeps the last non-empty list in memory, and returns it
 * filtered by enabled state, then app scope, then base URL. loadFeatures holds a mutex around
 * fetchFeatures, so calls made through it run one at a time. When a CdnFeatureFetcher gives a
 * failure or an empty list, the fetch is retried through the local store loader. Any other source
 * reports the error to analytics and Crashlytics and returns a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.model.FeedFeature
import com.norrebex.gradient.photo.model.FeedFeatureFilters
import java.util.Collections
import kotlinx.coroutines.sync.Mutex

internal class FeatureRepository(
    context: Context,
    private val featureId: String,
    val source: SerializableProvider,
    private val store: FeedFeatureLoader,
    config: PrefsStore
) {

    private val analyticsLazy: Lazy<AnalyticsTracker4> = lazy(LazyThreadSafetyMode.NONE) { AppGraph.analytics() }
    /**
     * Filled only by a successful non-empty fetch and never cleared otherwise, so once it is set
     * it answers every later call without asking a source.
     */
    private val cachedFeatures = Collections.synchronizedList(mutableListOf<FeedFeature>())
    private val mutex = Mutex()

    suspend fun loadFeatures(
        baseUrl: String,
        source: SerializableProvider,
    ): Result<List<FeedFeature>> {
        System.currentTimeMillis()
        mutex.lock()
        try {
            return fetchFeatures(baseUrl, source)
        } finally {
            mutex.unlock()
        }
    }

    fun fetchFeatures(
        baseUrl: String,
        source: SerializableProvider,
    ): Result<List<FeedFeature>> {
        // A non-empty cache wins and the source argument is ignored; the copy into an ArrayList
        // takes a snapshot of the synchronized list before the filters walk it.
        if (cachedFeatures.isNotEmpty()) {
            return Result.success(
                FeedFeatureFilters.filterByScope(
                    baseUrl,
                    FeedFeatureFilters.filterByAppScope(featureId, FeedFeatureFilters.filterEnabled(ArrayList(cachedFeatures)))
                ) as List<FeedFeature>
            )
        }
        // Uses the parameter, which shadows the constructor property of the same name. provide()
        // gives the Result unboxed (the list itself, or Result.Failure), so it is wrapped again;
        // a cast to Result would fail on the plain list.
        val result = Result<List<FeedFeature>>(source.provide())
        if (result.isSuccess) {
            return try {
                val receivedFeatures = result.getOrThrow()
                if (receivedFeatures.isEmpty()) {
                    // The primary source falls back to the local store before reporting an error
                    if (source is CdnFeatureFetcher) {
                        return fetchFeatures(baseUrl, store)
                    }
                    analyticsLazy.value.sink.reportError("config_feed_load_error", null, null)
                    val exception = RuntimeException("Features is empty")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    return Result.failure(exception)
                }
                // The cache is replaced only after the empty check, so a failed or empty fetch
                // leaves earlier features in place.
                cachedFeatures.clear()
                cachedFeatures.addAll(receivedFeatures)

                Result.success(
                    FeedFeatureFilters.filterByScope(
                        baseUrl,
                        FeedFeatureFilters.filterByAppScope(featureId, FeedFeatureFilters.filterEnabled(ArrayList(cachedFeatures)))
                    ) as List<FeedFeature>
                )
            } catch (exception: Throwable) {
                // Reached when filtering or caching throws; the fallback mirrors the outer failure
                // path.
                analyticsLazy.value.sink.reportError("config_feed_load_error", null, null)
                FirebaseCrashlytics.getInstance().recordException(exception)

                if (source is CdnFeatureFetcher) {
                    fetchFeatures(baseUrl, store)
                } else {
                    Result.failure(exception)
                }
            }
        }
        analyticsLazy.value.sink.reportError("config_feed_load_error", null, null)
        val exception = result.exceptionOrNull() ?: RuntimeException("Unknown error")
        FirebaseCrashlytics.getInstance().recordException(exception)

        // For example, a CDN failure leads to a second call with store; if store is not a
        // CdnFeatureFetcher, that inner call returns its own failure instead of recursing again.
        if (source is CdnFeatureFetcher) {
            return fetchFeatures(baseUrl, store)
        }
        return Result.failure(exception)
    }
}
