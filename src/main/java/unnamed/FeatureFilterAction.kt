/*
 * Reads the feature list from the repository's assets and keeps the features that pass their
 * check, in their original order. The filtered list goes to onSuccess. Any exception on the way,
 * including one from onSuccess itself, is logged in debug builds and passed to onError.
 */
package unnamed

import com.norrebex.gradient.photo.beautification.core.features.Feature
import com.norrebex.gradient.photo.beautification.core.features.PersonaModel
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

class FeatureFilterAction(
    private val repository: FeatureJsonLoader,
    private val onSuccess: FeatureGroupLoader,
    private val onError: CrashRecordingContinuation
) {
    /** The block FeatureJsonLoader.onResult launches in its scope. */
    fun block(): suspend CoroutineScope.() -> Unit = { run() }

    suspend fun run() {
        try {
            // If assets is not a String or the result is not a List, the cast throws and the catch
            // below sends the error to onError.
            val featuresList = repository.readFeatures(repository.assets as String)
            val filtered = ArrayList<Feature>()
            for (feature in featuresList as List<Feature>) {
                when (feature) {
                    is Feature.Full -> {
                        if (feature.feature.isSupported()) {
                            filtered.add(feature)
                        }
                    }
                    is Feature.Local -> {
                        // Local features are kept only when their id resolves to a PersonaModel
                        // alias. Full, FullCrop and Weighted features need their inner feature to
                        // be supported.
                        val localFile = feature.id
                        val engine = PersonaModel.findByAlias(localFile)
                        if (engine != null) {
                            filtered.add(feature)
                        }
                    }
                    is Feature.FullCrop -> {
                        if (feature.feature.isSupported()) {
                            filtered.add(feature)
                        }
                    }
                    is Feature.Weighted -> {
                        if (feature.feature.isSupported()) {
                            filtered.add(feature)
                        }
                    }
                    else -> {
                        // Any other feature type is kept without a check.
                        filtered.add(feature)
                    }
                }
            }
            onSuccess.invoke(filtered)
        } catch (error: Exception) {
            if (AppInfo2.isDebug) {
                Logger3.prepare()
                Logger3.tree.error("FeaturesAssetsApi", error)
            }
            (onError as suspend (Exception) -> Any?).invoke(error)
        }
    }
}
