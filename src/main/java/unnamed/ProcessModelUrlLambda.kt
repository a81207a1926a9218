package unnamed

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

class ProcessModelUrlLambda(
    private val repository: RemoteProcessingOperation,
    private val modelUrl: ModelUrl,
    private val styleName: String,
    private val parameters: Map<String, Any>
) {
    suspend operator fun invoke(photoPath: String): Any? {
        // modelUrl must be a ModelUrl.Process; any other subtype makes this cast throw
        // ClassCastException.
        return repository.processWithParams(
            beautifiedPhotoPath = photoPath,
            processUrl = (modelUrl as ModelUrl.Process).processUrl,
            styleName = styleName,
            parameters = parameters
        )
    }
}
