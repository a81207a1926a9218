package unnamed

import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

/**
 * Suspend lambda whose argument is the url string. It uploads incomingBitmap to the upload URL of
 * modelUrl. Any modelUrl that is not ModelUrl.Process fails the cast with ClassCastException.
 * Written as a suspend function rather than a SuspendLambda subclass (SuspendLambda is
 * Kotlin-internal), as OwnerSuspendLambda is: the compiler builds the label state machine.
 */
class BitmapUploadLambda(
    val operation: RemoteProcessingOperation,
    val modelUrl: ModelUrl,
    val incomingBitmap: Bitmap
) : suspend (String?) -> Any? {

    // The callers' form (operation, modelUrl, bitmap, completion).
    constructor(operation: RemoteProcessingOperation, modelUrl: ModelUrl, incomingBitmap: Bitmap, completion: Continuation<*>?) :
        this(operation, modelUrl, incomingBitmap)

    override suspend fun invoke(url: String?): Any? {
        val uploadUrl = (modelUrl as ModelUrl.Process).uploadUrl
        return operation.uploadPhoto(url as String, uploadUrl, incomingBitmap)
    }
}
