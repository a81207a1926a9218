/*
 * Holds one of two suspend tasks and picks its behaviour by kind. Kind 0 waits for a count from a
 * pipeline stage, stores it in a shared counter, emits a value to a flow collector and may emit an
 * analytics event. Kind 1 waits for a ready signal with a time limit and then requests offers for
 * a list of model names. Each constructor fills the shared fields with its own meaning, so invoke
 * casts them back according to kind.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

class ProcessingLaunchTask : suspend (Any?) -> Unit {
    // 0: counts and emits a value, 1: loads models once the signal is ready
    val kind: Int
    val subject: Any?
    val dependency: Any?
    val payload: Any?
    val enabled: Boolean
    /**
     * Set only by the kind 1 constructor. Kind 0 leaves it null and never reads it.
     */
    var repository: Any? = null
    var callback: Any? = null

    constructor(
        repository: MonetizationRepository,
        modelNames: List<String>,
        enabled: Boolean,
        callback: ResultCallback,
        onResult: (Any?) -> Unit,
        readySignal: ReadySignal,
        completion: Continuation<Unit>?,
    ) {
        kind = 1
        this.repository = repository
        subject = modelNames
        this.enabled = enabled
        this.callback = callback
        payload = onResult
        dependency = readySignal
    }

    constructor(
        counter: Ref.IntRef,
        stage: PipelineStage,
        value: Any?,
        enabled: Boolean,
        completion: Continuation<Unit>?,
    ) {
        kind = 0
        subject = counter
        dependency = stage
        payload = value
        this.enabled = enabled
    }

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val stage = dependency as PipelineStage
                val counter = subject as Ref.IntRef
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Any?>
                // The count is stored in the shared counter before the emit, so the collector and
                // anything holding the counter see the new count while the value is delivered.
                counter.element = (stage.countSource().await() as Number).toInt()
                collector.emit(payload)
                if (enabled) {
                    // The event key is the payload's hash code, or 0 for a null payload.
                    stage.eventSink.emitEvent(
                        AnalyticsEvent2(payload?.hashCode() ?: 0, counter.element, payload)
                    )
                }
            }

            else -> {
                // Waits at most 120000 ms, two minutes, for the signal. The timeout result is
                // ignored, so the offer request runs whether the signal arrived or not.
                withTimeoutOrNull(120000L, SignalAwaitTask(dependency as ReadySignal, null, 16))
                @Suppress("UNCHECKED_CAST")
                val modelNames = subject as List<String>
                @Suppress("UNCHECKED_CAST")
                val onResult = payload as (Any?) -> Unit
                (repository as MonetizationRepository).requestOffers(
                    modelNames,
                    enabled,
                    callback as ResultCallback,
                    onResult,
                )
            }
        }
    }
}
