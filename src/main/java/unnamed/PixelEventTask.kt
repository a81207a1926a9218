package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/**
 * The send work of PixelEventRouter, run on its IO dispatcher. Kind 0 sends the event's
 * parameters as they are; kind 1 (the pixel-lead, pixel-start-trial and pixel-subscribe events)
 * sends only the parameters allowed for the event. Both go out under the event's outgoing name; a
 * failed send is reported to Crashlytics, and the event is not retried.
 */
object PixelEventTask {
    @JvmStatic
    fun create(router: PixelEventRouter, eventName: String, params: Map<*, *>, kind: Int): suspend CoroutineScope.() -> Unit = {
        val outgoing = router.eventNames[eventName] as String?
        if (outgoing != null) {
            val sent = if (kind == 1) router.filterParams(eventName, params) else params
            try {
                router.dispatcher.sendPixelEvent(outgoing, sent).close()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
