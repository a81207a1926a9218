/*
 * Performs one of three camera-session jobs as a suspend call, chosen by mode. Mode 0 runs a
 * CaptureRunner and wraps a failure instead of throwing it. Mode 1 waits for a submitted graph
 * session, then updates metering regions. Any other mode adds capture-request keys to the default
 * template's config and applies the merged configs. The public key-list constructor fixes mode 2,
 * while the other constructor takes the mode directly and passes no list.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class SessionConfigCoroutine private constructor(
    private val mode: Int,
    private val target: Any?,
    private val input: List<CaptureRequest.Key<*>>?
) {

    constructor(
        session: DependencyContainer,
        input: List<CaptureRequest.Key<*>>,
        completion: Continuation<Any?>?
    ) : this(2, session, input)

    constructor(target: Any?, completion: Continuation<Any?>?, mode: Int) : this(mode, target, null)

    /**
     * Any mode other than 0 or 1 is handled by runConfig.
     */
    suspend fun invoke(): Any? = when (mode) {
        0 -> runCapture()
        1 -> runMetering()
        else -> runConfig()
    }

    private suspend fun runCapture(): Any? {
        val runner = target as CaptureRunner
        val result: RunResult = try {
            runner.run(true) as RunResult
        } catch (e: Throwable) {
            // On failure, report the error together with the current attempt count
            val count = (runner.attemptCounter().value() as Number).toInt()
            // The failure is returned paired with true, just as a successful result is.
            RunFailure(e, count)
        }
        return Pair(result, true)
    }

    private suspend fun runConfig(): Any? {
        val session = target as DependencyContainer
        val configs = session.configs
        val inputList = input as List<CaptureRequest.Key<*>>
        val key = Template.DEFAULT

        if (Logging.isLoggable(3, "CXCP")) {
            key.toString()
            inputList.toString()
        }

        // A missing default-template entry is created empty and stored before use.
        val cur = configs[key] ?: InfoBundle(null, null, null, 15).also { configs[key] = it }

        // The new options start from the current entry's options, then take an update for each
        // requested key.
        val t = Options(0)
        t.putAll(cur.options.bundle)
        for (k in inputList) {
            t.bundle.update(CaptureOptions.fromKey(k))
        }

        val map = cur.parameters
        // The entry is replaced by a new InfoBundle that carries copied parameters and elements
        // and keeps the old tag.
        val updatedEntry = InfoBundle(t, map.toMutableMap(), cur.elements.toSet(), cur.tag)
        configs[key] = updatedEntry

        // The configs of every template are merged, not just the default one, before being
        // applied.
        val snapshot = DependencyContainer.mergeConfigs(session.configs)
        return session.applyConfig(snapshot, null)
    }

    private suspend fun runMetering(): Any? {
        val graph = (target as DependencyContainer).graph
        Logging.isLoggable(3, "CXCP")

        // A cancelled session acquisition falls back to the container's empty result
        val pending: PendingResult = try {
            (graph.sessionLock().acquire() as AutoCloseable).use { closeable ->
                GraphSession.submit(closeable as GraphSession, 0L, 56) as PendingResult
            }
        } catch (e: CancellationException) {
            Logging.isLoggable(3, "CXCP")
            DependencyContainer.EMPTY_RESULT
        }
        // Awaiting here makes the metering update start only after the submitted session work
        // completes.
        pending.await()

        return try {
            (graph.sessionLock().acquire() as AutoCloseable).use { closeable ->
                val regions: Array<MeteringRectangle> = MeteringRegions.DEFAULT
                val regionList = regions.toList()
                val regionList2 = regions.asList()
                val regionList3 = regions.asList()
                SessionRequests.updateMetering(
                    closeable as GraphSession, null, null, null,
                    regionList, regionList2, regionList3, 7
                )
            }
        } catch (e: CancellationException) {
            // A cancelled second acquisition likewise yields the container's empty result instead
            // of rethrowing.
            Logging.isLoggable(3, "CXCP")
            DependencyContainer.EMPTY_RESULT
        }
    }
}
