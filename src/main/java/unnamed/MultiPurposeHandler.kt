package unnamed

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.framework.PacketListCallback
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.core.logging.TasksStatsLogger
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * One class serves several callbacks. In each one, kind picks how key and args are cast, and a
 * mismatched type throws ClassCastException.
 */
class MultiPurposeHandler(val kind: Int, val key: Any?, val args: Any?) : Resolver, PacketListCallback, OnApplyWindowInsetsListener, Event, CriticalSection {

    override fun execute(): Any? {
        val kind = this.kind
        val args = this.args
        // Cast to Uploader before branching, so every kind needs an Uploader key.
        val uploader = key as Uploader
        when (kind) {
            5 -> {
                val items = args as Iterable<*>
                val eventStore = uploader.eventStore as SQLiteEventStore
                // With no items, no statement is compiled or run.
                if (items.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(items)
                    eventStore.getDb().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                // args maps a log source to its dropped-event count. Each entry is recorded with
                // reason INVALID_PAYLOD, and an empty map records nothing.
                for (entry in (args as HashMap<*, *>).entries) {
                    val healthStore = uploader.clientHealthMetricsStore as SQLiteEventStore
                    val count = (entry.value as Int).toLong()
                    val logSource = entry.key as String?
                    healthStore.recordLogEventDropped(count, Reason.INVALID_PAYLOD, logSource)
                }
                return null
            }
        }
    }

    /**
     * Ignores kind. It forwards the composition from the listener's outer instance together with
     * the result.
     */
    override fun invoke(listener: Any?) {
        val componentListener = key as androidx.media3.transformer.k1.c
        val result = args as androidx.media3.transformer.h0
        val transformerListener = listener as androidx.media3.transformer.k1.d
        val composition = componentListener.`this$0`.q
        transformerListener.a(composition, result)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat? {
        val kind = this.kind
        val args = this.args
        val key = this.key
        when (kind) {
            2 -> {
                val fragment = key as SubscriptionTnVideosFragment
                val content = args as View
                val impl = insets
                // The top inset of the first type becomes the top panel's margin. The bottom inset
                // of the second type becomes the bottom panel's margin.
                val top = impl.getInsets(1).top
                val bottom = impl.getInsets(2).bottom
                val topPanel = fragment.binding.topPanel
                val topParams = topPanel.layoutParams as ConstraintLayout.LayoutParams
                topParams.topMargin = top
                // Reassigning layoutParams, rather than only mutating them, is what requests a new
                // layout.
                topPanel.layoutParams = topParams
                val bottomPanel = fragment.binding.bottomPanel
                val bottomParams = bottomPanel.layoutParams as ConstraintLayout.LayoutParams
                bottomParams.bottomMargin = bottom
                bottomPanel.layoutParams = bottomParams
                // Adjust once the content height is known
                if (content.isLaidOut && !content.isLayoutRequested) {
                    val height = content.height
                    val root = fragment.binding.root
                    OneShotPreDrawListener.add(root, HeightSyncRunnable(root, fragment, height, 5))
                } else {
                    content.addOnLayoutChangeListener(LayoutChangeHandler(16, content, fragment))
                }
                // CONSUMED stops these insets from reaching child views.
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                // Same steps as kind 2, but for SubscriptionTnVideosFragment2. The bottom margin goes
                // on bottomFlow, and the helpers get tags 6 and 17 instead of 5 and 16.
                val fragment = key as SubscriptionTnVideosFragment2
                val content = args as View
                val impl = insets
                val top = impl.getInsets(1).top
                val bottom = impl.getInsets(2).bottom
                val topPanel = fragment.binding.topPanel
                val topParams = topPanel.layoutParams as ConstraintLayout.LayoutParams
                topParams.topMargin = top
                topPanel.layoutParams = topParams
                val bottomFlow: View = fragment.binding.bottomFlow as Flow
                val bottomParams = bottomFlow.layoutParams as ConstraintLayout.LayoutParams
                bottomParams.bottomMargin = bottom
                bottomFlow.layoutParams = bottomParams
                // Adjust once the content height is known
                if (content.isLaidOut && !content.isLayoutRequested) {
                    val height = content.height
                    val root = fragment.binding.root
                    OneShotPreDrawListener.add(root, HeightSyncRunnable(root, fragment, height, 6))
                } else {
                    content.addOnLayoutChangeListener(LayoutChangeHandler(17, content, fragment))
                }
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun attachCompleter(completer: Completer): Any? {
        val kind = this.kind
        val args = this.args
        val key = this.key
        when (kind) {
            0 -> {
                val request = key as SurfaceRequest
                (args as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            else -> {
                val executor = key as Executor
                val task = args as Function0<*>
                // FlagSetter sets the flag when the cancellation future fires. It runs on the
                // completing thread through the direct executor.
                val cancelled = AtomicBoolean(false)
                val cancelListener = FlagSetter(cancelled, 1)
                val directExecutor = DirectExecutor.INSTANCE
                val cancellationFuture = completer.cancellationFuture
                // If there is no cancellation future, no listener is added and the flag stays
                // false.
                cancellationFuture?.l(directExecutor, cancelListener)
                // The listener is registered before submitting, so BaseMarker receives a flag that
                // can already reflect cancellation.
                executor.execute(BaseMarker(cancelled, completer, task, 12))
                return Unit
            }
        }
    }

    override fun process(packets: List<Packet>) {
        // Passes every packet list straight through, whatever kind is.
        (key as OutputHandler<*, *>).run(packets)
        (args as TasksStatsLogger).recordInvocationEnd(packets[0].timestamp)
    }
}
