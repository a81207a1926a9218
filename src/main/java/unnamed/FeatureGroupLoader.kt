/*
 * Turns a received feature list into BaseMask lists and reports them through callback, caching
 * them on the repository under its mutex. If a RemoteSyncTask source yields no features, the same
 * load is rerun against repository.cacheStrategy. An empty list from any other source, or any
 * thrown error, is recorded to Crashlytics and reported as a failure. With no featureIds, each
 * feature's own groups are used and both caches are replaced; otherwise masks are built for each
 * requested id and merged into cachedOffers.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.Result
import com.norrebex.gradient.photo.beautification.core.features.Feature
import com.norrebex.gradient.photo.beautification.core.features.FeatureMapper
import kotlinx.coroutines.sync.withLock

class FeatureGroupLoader(
  private val source: ResultCallback,
  private val repository: MonetizationRepository,
  private val featureIds: List<String>,
  private val fullReload: Boolean,
  private val callback: (Result<List<BaseMask>>) -> Unit
) : suspend (List<Feature>) -> Unit {

  override suspend fun invoke(features: List<Feature>) {
    try {
      if (features.isEmpty()) {
        // the remote source with no features falls back to the bundled one (cacheStrategy)
        if (source is RemoteSyncTask) {
          val remote = repository.cacheStrategy
          // Retries against the bundled source with the same ids, flags and callback.
          remote.onResult(
            FeatureGroupLoader(remote, repository, featureIds, fullReload, callback),
            CrashRecordingContinuation(remote, repository, featureIds, fullReload, callback, null)
          )
          return
        }
        val error = RuntimeException("Features is empty")
        FirebaseCrashlytics.getInstance().recordException(error)
        callback(Result.failure(error))
        return
      }

      if (featureIds.isEmpty()) {
        val grouped = HashMap<String, MutableList<BaseMask>>()
        val all = ArrayList<BaseMask>()
        for (feature in features) {
          // A feature with no groups goes under "all"; a feature with groups [a, b] is mapped into
          // both lists.
          val groups = feature.groups.takeIf { feature.groups.isNotEmpty() } ?: listOf("all")
          for (group in groups) {
            val groupMasks = grouped.getOrPut(group) { ArrayList() }
            // The group's list is created before mapping, so a group whose masks all fail to map
            // still appears with an empty list.
            val mask = FeatureMapper.toFeatureModel(feature, repository.context, group) ?: continue
            groupMasks.add(mask)
            all.add(mask)
          }
        }
        repository.mutex.withLock {
          repository.cachedOffers = grouped
          repository.fallbackOffers = all
          // Both caches and the refreshing flag are set in one locked step.
          repository.refreshing = true
        }
        callback(Result.success(repository.filterOffers(all, fullReload)))
        return
      }

      // Every feature is tried under each id, and an id with no matches gets an empty list, so
      // getValue below never misses.
      val grouped = featureIds.associateWith { id ->
        features.mapNotNull { FeatureMapper.toFeatureModel(it, repository.context, id) }
      }
      repository.mutex.withLock {
        // The map plus keeps existing entries and replaces only the requested ids.
        repository.cachedOffers = repository.cachedOffers + grouped
      }
      val result = ArrayList<BaseMask>()
      // The result follows the order of featureIds, not the order of the features.
      for (id in featureIds) {
        result.addAll(grouped.getValue(id))
      }
      callback(Result.success(repository.filterOffers(result, fullReload)))
    } catch (e: Throwable) {
      FirebaseCrashlytics.getInstance().recordException(e)
      callback(Result.failure(e))
    }
  }
}
