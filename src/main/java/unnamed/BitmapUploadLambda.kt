package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

/**
 * Suspend lambda whose argument is the url string. It uploads incomingBitmap to the upload URL of
 * modelUrl. Any modelUrl that is not ModelUrl.Process fails the cast with ClassCastException.
 */
class BitmapUploadLambda(
    val operation: RemoteProcessingOperation,
    val modelUrl: ModelUrl,
    val incomingBitmap: Bitmap,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var url: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        val lambda = BitmapUploadLambda(operation, modelUrl, incomingBitmap, completion)
        lambda.url = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as String?, p2 as Continuation) as BitmapUploadLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val url = this.url as String?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        // Label 1 means the upload already suspended once and resumed, so result holds its return
        // value.
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result)
                return result
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultKt.throwOnFailure(result)
        val uploadUrl = (modelUrl as ModelUrl.Process).uploadUrl
        // Cleared before suspending, so the suspended continuation no longer holds the string.
        this.url = null
        this.label = 1
        val uploaded = operation.uploadPhoto(url, uploadUrl, incomingBitmap, this)
        if (uploaded === suspended) {
            return suspended
        }
        return uploaded
    }
}
