package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands a bitmap to a suspended caller; DispatchFunction2 kind 16 passes its snapshot on to it.
 * Kind 2 (CameraFragmentLambda's capture kind, written there under the older name
 * ContinuationAdapter) resumes the continuation with the bitmap. Written from that caller.
 * Kind 0 is built only by an unbuilt kind (SuspendTaskContinuationUnbuiltKinds,
 * `BitmapCallback(task, 0)` over a CancellableTask), so it is not written here.
 */
class BitmapCallback(
    private val continuation: Continuation<Bitmap>,
    private val kind: Int
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        when (kind) {
            2 -> continuation.resume(bitmap)
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
