package unnamed.librarykinds

import android.content.Intent
import android.content.IntentSender
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.*

/**
 * Moved verbatim from unnamed.DispatchRunnable3 (see README: library kinds): kinds 2 and 3 are androidx.activity's
 * ActivityResultRegistry dispatch runnables (the result delivered to the registered callback under its key, or the
 * IntentSender failure reported with INTENT_SENDER_REQUEST / SEND_INTENT_EXCEPTION; k9, dv1, h9, y8 are its minified
 * names); kind 7 is media3-common's ListenerSet event loop (a CopyOnWriteArraySet of listener holders, skipped once
 * released, flag -1 = C.INDEX_UNSET). No project file builds DispatchRunnable3 with these kinds (grep
 * "DispatchRunnable3(" finds no caller). Left out of the build.
 */
class DispatchRunnable3LibraryKinds(
    val kind: Int,
    val value: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val registry: k9 = target as dv1
                val holder = payload as TypedHolder
                val delegate = holder.delegate as Serializable?
                val key = registry.a[value] as String?
                if (key != null) {
                    val entry = registry.e[key] as h9?
                    if (entry == null || entry.a == null) {
                        registry.g.remove(key)
                        registry.f[key] = delegate
                    } else {
                        val callback: y8 = entry.a
                        // Delivery happens only if the key is still in d. Removing it first means
                        // a repeated result for the same key is not delivered twice.
                        if (registry.d.remove(key)) {
                            callback.g(delegate)
                        }
                    }
                }
            }

            3 -> {
                val registry: k9 = target as dv1
                val exception = payload as IntentSender.SendIntentException
                // Reports the failed send as a result with code 0 for the same request code, with
                // the exception attached to the intent.
                registry.a(
                    value,
                    0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }

            7 -> {
                val set = target as CopyOnWriteArraySet<Subscriber>
                val event = payload as Consumer4
                // Iteration walks a snapshot, so subscribers added or removed during dispatch do
                // not disturb this loop.
                for (subscriber in set) {
                    if (subscriber.cancelled.not()) {
                        // A value of -1 skips onChanged, but the subscriber is still marked and
                        // receives the event.
                        if (value != -1) {
                            subscriber.listener.onChanged(value)
                        }
                        subscriber.notified = true
                        event.invoke(subscriber.item)
                    }
                }
            }

        }
    }
}
