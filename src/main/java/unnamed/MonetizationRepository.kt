/*
 * Serves lists of BaseMask offers for requested category ids. It answers from in-memory state when
 * it can, and otherwise starts one fetch at a time through a placement callback. requestOffers
 * checks cachedOffers, or fallbackOffers for an empty id list, and then takes a
 * CompletableDeferred gate under lock so that concurrent callers wait and retry instead of
 * fetching twice. Every answer passes through filterOffers, which dedupes by name, may split
 * offers into trial and rest under remote-config flags, may sort them, and keeps only offers whose
 * appScope is empty or contains placementId. resetState clears the shared state under the mutex.
 */
package unnamed

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * placementId restricts results, because an offer that lists app scopes is kept only when
 * placementId is among them. scope is the default placement for requestOffers and the only one
 * fetchSuspending uses.
 */
class MonetizationRepository(
    val context: Context,
    val placementId: String,
    val scope: ResultCallback,
    @JvmField val cacheStrategy: FeatureJsonLoader,
    val remoteConfig: PrefsStore,
    val jsonParser: JsonParser3
) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others. The only coroutines
     * launched here are the retries for callers that found a fetch already in progress.
     */
    val coroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)

    /**
     * Maps a category id to its offers. requestOffers answers from it when every requested id is a
     * key.
     */
    @Volatile var cachedOffers: Map<String, List<BaseMask>> = emptyMap()
    @Volatile var fallbackOffers: List<BaseMask> = emptyList()
    /**
     * While this is true, the cache answers any non-empty request, even for ids it lacks, and
     * those ids then contribute nothing.
     */
    @Volatile var refreshing: Boolean = false

    /**
     * Gate for the fetch in flight. It is read and replaced only inside synchronized(lock).
     */
    @JvmField var pendingJob: CompletableDeferred<Unit>? = null
    /**
     * Only resetState uses this mutex; requestOffers uses lock instead.
     */
    val mutex = kotlinx.coroutines.sync.Mutex()
    @JvmField val lock = Any()

    /**
     * Bridges the callback API to a coroutine, always with the default placement and the
     * non-detail filter. Nothing here stops the fetch if the caller is cancelled, and a resume
     * that arrives after cancellation is ignored.
     */
    suspend fun fetchSuspending(categoryIds: List<String>): Result<List<BaseMask>> =
        suspendCancellableCoroutine { cont ->
            requestOffers(categoryIds, false, scope) { result -> cont.resume(result) }
        }

    @JvmOverloads
    fun requestOffers(
        categoryIds: List<String>,
        isDetailScreen: Boolean = false,
        placement: ResultCallback = scope,
        callback: (Result<List<BaseMask>>) -> Unit
    ) {
        // An empty id list is served from fallbackOffers instead of the per-category cache.
        if (categoryIds.isNotEmpty()) {
            val cache = cachedOffers
            val cacheState = cache.mapNotNull { (k, v) -> k.takeIf { v != null } }
            // The cache answers while a refresh runs or when it holds every requested category
            val canUseCache = refreshing || (cache.isNotEmpty() && categoryIds.all(cacheState::contains))
            if (canUseCache) {
                // Example: ids [a, b] with a -> [x] and b -> [y, x] give [x, y, x]; filterOffers
                // then drops the second x by name.
                val combined = categoryIds.flatMap { cache[it] ?: emptyList() }
                callback(Result.success(filterOffers(combined, isDetailScreen)))
                return
            }
        } else if (fallbackOffers.isNotEmpty()) {
            callback(Result.success(filterOffers(fallbackOffers, isDetailScreen)))
            return
        }

        // Only one fetch runs at a time. A caller that finds an active gate waits for it to
        // complete and then asks again, instead of starting a second request.
        val existingJob = synchronized(lock) {
            // An active gate is handed back so this caller waits. A missing or completed gate is
            // replaced, and this caller runs the fetch.
            pendingJob?.takeIf { it.isActive }?.let { return@synchronized it }
            pendingJob = CompletableDeferred()
            null
        }

        // The waiter re-enters requestOffers after the gate completes, so it checks the cache
        // again and may itself become the next fetcher.
        if (existingJob != null) {
            coroutineScope.launch {
                existingJob.join()
                requestOffers(categoryIds, isDetailScreen, placement, callback)
            }
        } else {
            // The gate is taken and cleared under the lock, completed (waiters ask again), and
            // then the caller's callback gets the result; the next request starts a fresh fetch.
            val innerCallback: (Result<List<BaseMask>>) -> Unit = {
                val gate = synchronized(lock) { pendingJob.also { pendingJob = null } }
                gate?.complete(Unit)
                callback(it)
            }
            // Both objects receive innerCallback. The gate stays active, and waiters keep waiting,
            // until innerCallback is invoked.
            placement.onResult(
                FeatureGroupLoader(placement, this, categoryIds, isDetailScreen, innerCallback),
                CrashRecordingContinuation(placement, this, categoryIds, isDetailScreen, innerCallback, null)
            )
        }
    }

    /**
     * distinctBy keeps the first offer for each name, in input order.
     */
    fun filterOffers(offers: List<BaseMask>, includeAll: Boolean): List<BaseMask> {
        var filtered: List<BaseMask> = offers.distinctBy { it.name }

        // Default skip scopes. A non-blank remote JSON list replaces them entirely; a parse
        // failure is recorded and leaves the defaults, because clear runs only after parsing
        // succeeds.
        val skipScopes = arrayListOf(*SkipScopeDefaults.CATEGORY_TAGS)
        val config = remoteConfig
        val remoteSkipScopes = config.getString("fa_monetization_skip_scopes", null, true)
        if (remoteSkipScopes != null && remoteSkipScopes.isNotBlank()) {
            try {
                val parsed = jsonParser.parseList(String::class.java, remoteSkipScopes)
                skipScopes.clear()
                skipScopes.addAll(parsed)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The try-mask keys follow the same replace-or-keep-defaults rule.
        val tryMaskKeys = arrayListOf(*SkipScopeDefaults.KISS_TAGS)
        val remoteTryMasks = config.getString("fa_monetization_try_masks", null, true)
        if (remoteTryMasks != null && remoteTryMasks.isNotBlank()) {
            try {
                val parsed = jsonParser.parseList(String::class.java, remoteTryMasks)
                tryMaskKeys.clear()
                tryMaskKeys.addAll(parsed)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The try/rest split runs only when includeAll is false and only under this exact flag
        // combination. When includeAll is true, OfferComparator puts the favourites first instead.
        if (config.getBoolean("fa_monetization_ab", false, true) &&
            config.getBoolean("use_try_mechanics", false) &&
            !RemoteConfigFlags.isTryMonetizationAb(config) &&
            !config.getBoolean("use_5_mechanics", false) &&
            !includeAll
        ) {
            val trySubset = mutableListOf<BaseMask>()
            val restSubset = mutableListOf<BaseMask>()

            // An offer with any scope in skipScopes goes into the rest list unchanged. An offer of
            // one of the six listed types is copied with isTry and its negation, then put into the
            // try or rest list. An offer of any other type that has no skipped scope is dropped,
            // because the else branch yields null.
            for (offer in filtered) {
                if (offer.scope.none { it in skipScopes }) {
                    val transformed: BaseMask? = when (offer) {
                        is FullCropMask -> {
                            // An offer counts as a trial offer when either its alias or its name
                            // is a try key.
                            val isTry = tryMaskKeys.contains(offer.alias) || tryMaskKeys.contains(offer.name)
                            val results = FullCropMask.`copyWith$default`(offer, false, !isTry, isTry, null, 2122317823)
                            if (isTry) trySubset.add(results) else restSubset.add(results)
                            null
                        }
                        is FullImageMask -> {
                            val isTry = tryMaskKeys.contains(offer.alias) || tryMaskKeys.contains(offer.name)
                            val results = FullImageMask.`copy$default`(offer, false, !isTry, isTry, null, -805306369, 7)
                            if (isTry) trySubset.add(results) else restSubset.add(results)
                            null
                        }
                        is AlignedMask -> {
                            val isTry = tryMaskKeys.contains(offer.alias) || tryMaskKeys.contains(offer.name)
                            val results = AlignedMask.copy(offer, false, !isTry, isTry, null, -402653185)
                            if (isTry) trySubset.add(results) else restSubset.add(results)
                            null
                        }
                        is FullMask -> {
                            val isTry = tryMaskKeys.contains(offer.alias) || tryMaskKeys.contains(offer.name)
                            val results = FullMask.`copy$default`(offer, false, null, !isTry, isTry, 524287999)
                            if (isTry) trySubset.add(results) else restSubset.add(results)
                            null
                        }
                        is FullImageDuoMask -> {
                            val isTry = tryMaskKeys.contains(offer.alias) || tryMaskKeys.contains(offer.name)
                            val results = FullImageDuoMask.copy(offer, null, false, !isTry, isTry, 15204351)
                            if (isTry) trySubset.add(results) else restSubset.add(results)
                            null
                        }
                        is BackgroundMask -> {
                            val isTry = tryMaskKeys.contains(offer.alias) || tryMaskKeys.contains(offer.name)
                            val results = BackgroundMask.copy(offer, false, !isTry, isTry, 127926271)
                            if (isTry) trySubset.add(results) else restSubset.add(results)
                            null
                        }
                        else -> null
                    }
                    if (transformed != null) restSubset.add(transformed)
                } else {
                    restSubset.add(offer)
                }
            }

            // Trial offers go in front of the rest
            val reordered = ArrayList(restSubset)
            // Example: rest [c, d] and try [a] give [a, c, d]; the order within each list is kept.
            if (trySubset.isNotEmpty()) reordered.addAll(0, trySubset)
            filtered = reordered.toList()
        }

        // Sorting needs includeAll while the try split needs it false, so the two never both
        // apply.
        val ordered = if (includeAll) filtered.sortedWith(OfferComparator(1, remoteConfig)) else filtered
        return ordered.filter { offer ->
            val ids = offer.appScope
            // An offer with an empty appScope is kept for every placement.
            ids.isEmpty() || placementId in ids
        }
    }

    /**
     * pendingJob is not touched here, so a fetch already in flight still completes its gate.
     */
    suspend fun resetState() {
        mutex.lock()
        try {
            fallbackOffers = emptyList()
            cachedOffers = emptyMap()
            refreshing = false
        } finally {
            mutex.unlock(null)
        }
    }
}
