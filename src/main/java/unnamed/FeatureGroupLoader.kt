package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.features.Feature
import com.norrebex.gradient.photo.beautification.core.features.FeatureMapper
import kotlinx.coroutines.sync.withLock

class FeatureGroupLoader(
  private val source: FeatureSource,
  private val repository: FeatureRepository,
  private val featureIds: List<String>,
  private val fullReload: Boolean,
  private val callback: (Result<List<BaseMask>>) -> Unit
) : suspend (List<Feature>) -> Unit {

  /**
   * Outcomes are reported only through callback. Any exception is recorded and passed on as a
   * failure.
   */
  override suspend fun invoke(features: List<Feature>) {
    try {
      if (features.isEmpty()) {
        // a cached source with no features falls back to the remote one
        if (source is CachedFeatureSource) {
          val remote = repository.remoteSource
          // Retries against the remote source with the same ids, flags and callback.
          remote.request(
            FeatureGroupLoader(remote, repository, featureIds, fullReload, callback),
            FeatureGroupFallback(remote, repository, featureIds, fullReload, callback)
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
          // Features with no groups are filed under "all".
          val groups = feature.groups.takeIf { feature.groups.isNotEmpty() } ?: listOf("all")
          for (group in groups) {
            // The group key is created before mapping, so a group can end up with an empty list
            // when every mapping returns null.
            val groupMasks = grouped.getOrPut(group) { ArrayList() }
            val mask = FeatureMapper.map(feature, repository.config, group) ?: continue
            MaskLists.addMask(mask, groupMasks)
            MaskLists.addMask(mask, all)
          }
        }
        // All three fields are set under the repository mutex so they change together.
        repository.mutex.withLock {
          repository.groupedFeatures = grouped
          repository.allFeatures = all
          repository.isLoaded = true
        }
        callback(Result.success(repository.prepare(all, fullReload)))
        return
      }

      // Only the requested ids are merged in, and each replaces any previous entry. The result
      // follows featureIds order, and a duplicate id adds its masks once per occurrence.
      val grouped = featureIds.associateWith { id ->
        features.mapNotNull { FeatureMapper.map(it, repository.config, id) }
      }
      repository.mutex.withLock {
        repository.groupedFeatures = repository.groupedFeatures + grouped
      }
      val result = ArrayList<BaseMask>()
      for (id in featureIds) {
        result.addAll(grouped.getValue(id))
      }
      callback(Result.success(repository.prepare(result, fullReload)))
    } catch (e: Throwable) {
      FirebaseCrashlytics.getInstance().recordException(e)
      callback(Result.failure(e))
    }
  }
}
