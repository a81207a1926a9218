/*
 * Passes uncaught coroutine exceptions to the current thread's handling. From API level 28 they go
 * to the thread's uncaught-exception handler; on earlier levels they go to a pre-handler found by
 * reflection on Thread. The lookup result, found or not, is cached in a volatile field after the
 * first lookup.
 */
package kotlinx.coroutines.android

import android.os.Build
import androidx.annotation.Keep
import coroutinecontext.AbstractContextElement
import coroutinecontext.CoroutineContextHolder
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineExceptionHandler

@Keep
@Suppress("unused")
internal class AndroidExceptionPreHandler :
    AbstractContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler
{
    @Volatile
    private var cachedPreHandler: Any? = this // `this` means not looked up yet, `null` means no pre-handler was found

    private fun preHandler(): Method? {
        val cached = cachedPreHandler
        if (cached !== this) return cached as Method?
        return try {
            var mehod: Method? = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Only a public static method is kept, since it is invoked with a null receiver.
            if (!Modifier.isPublic(mehod!!.modifiers) || !Modifier.isStatic(mehod.modifiers)) mehod = null
            mehod
        } catch (t: Throwable) {
            null
        }.also {
            cachedPreHandler = it
        }
    }

    override fun handleException(context: CoroutineContextHolder, exception: Throwable) {
        val currentThread = Thread.currentThread()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        } else {
            val handler = preHandler()?.invoke(null)
            (handler as? Thread.UncaughtExceptionHandler)?.uncaughtException(currentThread, exception)
        }
    }
}
