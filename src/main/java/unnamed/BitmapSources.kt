package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

// Written from its caller SuspendTaskContinuation 11 (BootyBeautyPresenter's base bitmap): awaits a bitmap source in the caller's frame.
object BitmapSources {
    /** The source's bitmap, null without a source, or COROUTINE_SUSPENDED while it is still loading. */
    @JvmStatic
    fun await(source: Deferred<Bitmap?>?, continuation: Continuation<Any?>): Any? {
        if (source == null) return null
        val wait: suspend () -> Any? = { source.await() }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
