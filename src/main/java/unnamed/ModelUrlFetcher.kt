package unnamed

import android.graphics.Bitmap
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

/**
 * Processes [bitmap] with the given algorithm through [repository], using the URL of the
 * exec-type [modelUrl].
 */
class ModelUrlFetcher(
    val repository: RemoteProcessingOperation,
    val modelUrl: ModelUrl,
    val bitmap: Bitmap,
    val options: LinkedHashMap<String, String>
) : suspend (String) -> Any? {

    override suspend fun invoke(algo: String): Any? {
        // Any ModelUrl other than Exec throws ClassCastException here.
        return repository.processImage(algo, (modelUrl as ModelUrl.Exec).url, bitmap, options)
    }
}
