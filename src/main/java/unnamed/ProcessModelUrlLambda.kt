/*
 * Sends a photo path to RemoteProcessingOperation.processWithParams with a fixed model url, style
 * name and parameter map. The path goes in as serverName, the style as cacheKey and the parameters
 * as headers.
 */
package unnamed

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

class ProcessModelUrlLambda(
    private val repository: RemoteProcessingOperation,
    private val modelUrl: ModelUrl,
    private val styleName: String,
    private val parameters: Map<String, String>
) {
    suspend operator fun invoke(photoPath: String): Any? {
        // The cast throws ClassCastException unless modelUrl is a ModelUrl.Process.
        return repository.processWithParams(
            serverName = photoPath,
            url = (modelUrl as ModelUrl.Process).processUrl,
            cacheKey = styleName,
            headers = parameters
        )
    }
}
