package unnamed

import com.norrebex.gradient.photo.beautification.core.features.Feature

import java.util.ArrayList

class FeatureFilterAction(
    private val repository: FeaturesAssetsApi,
    private val onSuccess: FetchBlock,
    private val onError: FallbackBlock
) {
    suspend fun run() {
        try {
            // If the source is not a String, the cast throws and the failure goes to onError.
            val featuresList = repository.readFeatures(repository.source as String)
            val filtered = ArrayList<Feature>()
            for (feature in featuresList) {
                // Effect-based kinds are kept only if their effect is supported, and local ones
                // only if lookup finds their file. Any other kind is kept as is.
                when (feature) {
                    is Feature.Full -> {
                        if (feature.feature.isSupported()) {
                            filtered.add(feature)
                        }
                    }
                    is Feature.Local -> {
                        val localFile = feature.id
                        val engine = AssetKeys.scopedKey.lookup(localFile)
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
                        filtered.add(feature)
                    }
                }
            }
            onSuccess.invoke(filtered)
        } catch (error: Exception) {
            if (AppInfo2.debugLogging) {
                Logger3.prepare()
                Logger3.tree.error("FeaturesAssetsApi", error)
            }
            onError.invoke(error)
        }
    }
}
