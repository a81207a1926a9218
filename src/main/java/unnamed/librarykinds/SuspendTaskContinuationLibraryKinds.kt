package unnamed.librarykinds

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.*

/**
 * Kinds of unnamed.SuspendTaskContinuation that are lambdas of libraries, moved here verbatim (with
 * the kind-27 constructor, their create cases, their resumeBody dispatch and invoke's kind-26
 * receiver): 27 is kotlinx-coroutines' launchSharing (shareIn/stateIn started by a SharingStarted
 * policy) and 26 its per-command collectLatest lambda, 12 Compose ui's scroll capture
 * (ComposeScrollCaptureCallback's image request). No project file constructs them (the only builders
 * of SuspendTaskContinuation are SortedEventCoroutine kind 4, DeferredAction kind 21 and
 * BootyBeautyPresenter kind 11). Left out of the build.
 */
class SuspendTaskContinuationLibraryKinds : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    var captured: Any? = null

    @JvmField
    var subject: Any? = null

    @JvmField
    val payload: Any?

    @JvmField
    var carrier: Any? = null

    /**
     * Kind 27 starts a shared flow. The initial value sits in carrier and is handed on to every
     * kind-26 command handler.
     */
    constructor(
        startPolicy: SharingStarted?,
        upstream: FlowSource?,
        shared: SharedState?,
        initialValue: Any?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 27
        captured = startPolicy
        subject = upstream
        payload = shared
        carrier = initialValue
    }

    constructor(captured: Any?, subject: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.subject = subject
        this.payload = payload
    }

    constructor(
        captured: Any?,
        subject: Any?,
        carrier: Any?,
        payload: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.subject = subject
        this.carrier = carrier
        this.payload = payload
    }

    private fun launchSharing(result: Any?): Any? {
        val upstream = subject as FlowSource
        val shared = payload as SharedState
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val policy = captured as SharingStarted?
                if (policy === SharingStarted.Eagerly) {
                    // Eager policy: collection starts at once, and the body ends when collection
                    // ends (label 1).
                    label = 1
                    if (upstream.collect(shared, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // A policy that is neither eager nor lazy is driven by commands built from the
                // subscriber count.
                if (policy !== SharingStarted.Lazily) {
                    val subscribers = (shared as SubscriberTracker).subscriberCount()
                    val commandTask = CommandTask(policy, null)
                    val commandFlow = ChannelFlowImpl(
                        commandTask,
                        subscribers,
                        EmptyCoroutineContext,
                        -2,
                        OverflowPolicy.SUSPEND
                    )
                    val dropTask = DropTask(2, null, 6)
                    // Commands pass DropTask, then FlowOps.distinct twice, before a kind-26 lambda
                    // handles each one. That lambda carries upstream, the shared state and the
                    // initial value.
                    val commands = (FilteredFlow(commandFlow, dropTask, 0) as kotlinx.coroutines.flow.Flow<Any?>).distinctUntilChanged().distinctUntilChanged()
                    // Here carrier is the initial value given to the kind-27 constructor.
                    val handler = SuspendTaskContinuation(upstream, shared, carrier, null, 26)
                    label = 4
                    if (LatestCollector.collect(commands, handler, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // Lazy policy: wait for the first subscriber count that CountPredicate accepts,
                // then collect the same way eager does (label 3).
                val subscribers = (shared as SubscriberTracker).subscriberCount()
                val predicate = CountPredicate(2, null, 1)
                label = 2
                if (FlowQueries.first(subscribers, predicate, this) === suspended) {
                    return suspended
                }
            }
            // Labels 1, 3 and 4 each mean a final collection has finished; nothing remains but the
            // failure check.
            1, 3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            2 -> ResultChecks.throwOnFailure(result)
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        label = 3
        if (upstream.collect(shared, this) === suspended) {
            return suspended
        }
        return Unit
    }

    private fun handleShareCommand(result: Any?): Any? {
        val shared = subject as SharedState
        val command = carrier as ShareCommand
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The ordinal picks the action. 0 collects upstream into the shared state, 1 does
                // nothing, and 2 resets or republishes. Any other ordinal reaches
                // WhenChecks.noBranch.
                val ordinal = command.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                            return null
                        }
                        val noValue = SharedMarkers.noValue
                        val initialValue = payload
                        // noValue marks that no initial value was given, so the cache is reset
                        // rather than publishing the marker. A real null initial value is still
                        // published.
                        if (initialValue === noValue) {
                            shared.resetCache()
                        } else {
                            shared.publish(initialValue)
                        }
                    }
                } else {
                    val upstream = captured as FlowSource
                    // The command is dropped from carrier before collecting, so it is not held for
                    // as long as the collection runs.
                    carrier = null
                    label = 1
                    if (upstream.collect(shared, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun captureScroll(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val helper = captured as ScrollCaptureHelper
                val session = subject as ScrollCaptureSession?
                val rect = carrier as Rect
                // The Rect is copied into IntBounds for the helper and converted back before it
                // reaches the consumer.
                val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                label = 1
                value = helper.start(session, bounds, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(value)
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val bounds = value as IntBounds
        (payload as Consumer<Any?>).accept(RectConversions.toRect(bounds))
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val held = payload
        return when (kind) {
            12 -> SuspendTaskContinuation(
                captured as ScrollCaptureHelper?,
                subject as ScrollCaptureSession?,
                carrier as Rect?,
                held as Consumer<*>?,
                completion,
                12
            )
            26 -> {
                // Kind 26 passes its own payload, the initial value, in the payload position. The
                // ShareCommand receiver becomes carrier.
                val task = SuspendTaskContinuation(captured as FlowSource?, subject as SharedState?, payload, completion, 26)
                task.carrier = value
                task
            }
            27 -> SuspendTaskContinuation(
                captured as SharingStarted?,
                subject as FlowSource?,
                held as SharedState?,
                carrier,
                completion
            )
            else -> throw IllegalStateException("library kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver: Any? = if (kind == 26) p1 as ShareCommand? else p1 as CoroutineScope?
        val continuation = create(receiver, p2 as Continuation<*>) as SuspendTaskContinuation
        return continuation.resumeBody(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        when (kind) {
            12 -> return captureScroll(result)
            26 -> return handleShareCommand(result)
            27 -> return launchSharing(result)
            else -> throw IllegalStateException("library kind $kind")
        }
    }
}
