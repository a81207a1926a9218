package unnamed.librarykinds

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.room.InvalidationTracker
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.*

/**
 * Moved verbatim from unnamed.SuspendingLambda: case 1 is the getMeasurementApiStatusAsync body of
 * ads-adservices-java's MeasurementManagerFutures.Api33Ext5JavaImpl (its copy is UriHandler.loadState),
 * which the pom serves; no project file builds UriHandler or this case. Also, with their create
 * cases and case 22's constructor: case 15 is compose-ui's SuspendingPointerInputModifierNodeImpl
 * pointer-input job (the node runs its PointerInputEventHandler as its own PointerInputScope), case 21
 * Room's InvalidationTracker refresh launch, case 22 CameraX camera-pipe's (log tag CXCP) use-case
 * camera close (executor shutdown, then the SurfaceBinder copy's close gate; MaskPicker is the
 * kotlinx Deferred copy) and case 23 camera-pipe's await of all operation futures, built only by
 * SurfaceBinder, the camera-pipe surface manager copy. No project file builds cases 15, 21, 22 or 23
 * (the project builders are EditorPresenter 16-18, NetworkStatusViewModel 8 and FaceGalleryFragment 12).
 * Left out of the build.
 */
class SuspendingLambdaLibraryKinds : BaseSuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    val caseIndex: Int

    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    constructor(completion: Continuation<*>?, maskPicker: MaskPicker) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 22
        receiver = maskPicker
    }

    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            1 -> SuspendingLambdaLibraryKinds(receiver as UriHandler, completion, 1)
            15 -> SuspendingLambdaLibraryKinds(receiver as SuspendingPointerInputModifierNode, completion, 15)
            21 -> SuspendingLambdaLibraryKinds(receiver as InvalidationTracker, completion, 21)
            22 -> SuspendingLambdaLibraryKinds(completion, receiver as MaskPicker)
            23 -> SuspendingLambdaLibraryKinds(receiver as List<*>, completion, 23)
            else -> throw IllegalStateException("library kind " + caseIndex)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as SuspendingLambdaLibraryKinds).resumeBody(Unit)
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(
            if (caseIndex == 15 || caseIndex == 21 || caseIndex == 22) result.getOrThrow()
            else result.fold({ it }, { BaseSuspendLambda.failure(it) })
        )

    fun resumeBody(result: Any?): Any? {
        // Only case 22 uses this, to remember whether an interrupt already forced shutdownNow.
        var interrupted = 0
        var outcome: Any? = null
        when (caseIndex) {
            1 -> {
            if (label != 0) {
                return result
            } else {
                val repository = (receiver as UriHandler).repository
                label = 1
                // Same pass-through pattern: a resume returns the repository's result.
                val block: suspend () -> Int = { repository.getMeasurementApiStatus() }
                return block.startCoroutineUninterceptedOrReturn(this as Continuation<Int>)
            }
            }
            15 -> {
                val holder = receiver as SuspendingPointerInputModifierNode
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        return outcome
                    }
                } else {
                    val handler: PointerInputEventHandler = holder.pointerInputEventHandler
                    // Label is set to 2 here, but a resume with label 1 or 2 returns Unit in the
                    // same way.
                    label = 2
                    // The node runs the handler as its own PointerInputScope.
                    val block: suspend () -> Unit = { with(handler) { (holder as PointerInputScope).invoke() } }
                    if (block.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                } else {
                    label = 1
                    val tracker = receiver as InvalidationTracker
                    val block: suspend () -> Boolean = { tracker.refresh() }
                    if (block.startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                } else {
                    if (Logger2.isLoggable(3, "CXCP")) {
                        Objects.toString(receiver)
                    }
                    val provider = (receiver as MaskPicker).executorProvider
                    // Only an executor that was actually created gets closed, so the lazy value is
                    // never started just to close it.
                    if (provider.lazyExecutor.isInitialized()) {
                        val executor = provider.executor()
                        if (executor is AutoCloseable) {
                            executor.close()
                        } else {
                            if (executor !is ExecutorService) {
                                ErrorReporter2.throwIllegalState()
                                return outcome
                            }
                            val service = executor as ExecutorService
                            // The common pool is skipped because shutting it down has no effect.
                            if (service !== ForkJoinPool.commonPool()) {
                                var terminated = service.isTerminated
                                if (!terminated) {
                                    service.shutdown()
                                    // Waits in one-day slices until the pool has terminated. The
                                    // first interrupt calls shutdownNow once, and waiting
                                    // continues after it.
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                        } catch (e: InterruptedException) {
                                            if (interrupted == 0) {
                                                service.shutdownNow()
                                                interrupted = 1
                                            }
                                        }
                                    }
                                    // The interrupt was swallowed by the catch above, so it is
                                    // re-raised here for callers further up the thread.
                                    if (interrupted != 0) {
                                        Thread.currentThread().interrupt()
                                    }
                                }
                            }
                        }
                    }
                    val binder = (receiver as MaskPicker).surfaceBinderLazy.value as SurfaceBinder
                    val gate: RequestGate
                    // The first caller cancels the job, closes the graph and publishes a new gate.
                    // Later callers find closeGate set and reuse it. Teardown therefore runs once,
                    // and every caller suspends on the same gate.
                    synchronized(binder.lock) {
                        val existing = binder.closeGate
                        if (existing != null) {
                            Logger2.isLoggable(5, "CXCP")
                            gate = existing
                        } else {
                            val job = binder.job
                            job?.cancel(null)
                            binder.graph.close()
                            binder.surface = null
                            gate = RequestGate()
                            binder.closeGate = gate
                            binder.notifyStateChanged()
                        }
                    }
                    label = 1
                    val joined = gate.join(this)
                    if (joined == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            23 -> {
                if (label != 0) {
                    if (label == 1) {
                        return result
                    }
                    return outcome
                } else {
                    val operations = receiver as List<AsyncOperation>
                    val size = IterableUtils.sizeOrDefault(operations, 10)
                    val futures = ArrayList<Any?>(size)
                    for (operation in operations) {
                        // Each operation's future is wrapped in list order. The combined future is
                        // built from a copy of that list and awaited. A resume returns result as
                        // the awaited value.
                        futures.add(FutureUtils.wrap(operation.future()))
                    }
                    val futuresCopy = ArrayList(futures)
                    val source = ResultSource.instance()
                    val listFuture = EditorPresenter(futuresCopy, false, source)
                    label = 1
                    return SuspendAwait.await(listFuture, this)
                }
            }
            else -> throw IllegalStateException("library kind " + caseIndex)
        }
    }
}
