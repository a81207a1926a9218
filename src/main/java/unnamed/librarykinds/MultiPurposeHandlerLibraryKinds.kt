package unnamed.librarykinds

import com.google.mediapipe.framework.Packet
import com.google.mediapipe.framework.PacketListCallback
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.core.logging.TasksStatsLogger
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import unnamed.*

/**
 * Roles of unnamed.MultiPurposeHandler that are library code, moved here verbatim: execute (datatransport
 * Uploader: SQLiteEventStore deletes and dropped-event counts), invoke (media3 transformer listener
 * forwarding), attachCompleter (CameraX SurfaceRequest / CallbackToFutureAdapter completers) and process
 * (MediaPipe OutputHandler packets). No project file constructs them (the project builds only kinds 2
 * and 3, the insets roles). Left out of the build.
 */
class MultiPurposeHandlerLibraryKinds(val kind: Int, val key: Any?, val args: Any?) : Resolver, PacketListCallback, Event, CriticalSection {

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
