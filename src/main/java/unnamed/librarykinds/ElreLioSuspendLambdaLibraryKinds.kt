package unnamed.librarykinds

import kotlin.coroutines.jvm.internal.SuspendLambda
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Surface
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.elrelio.model.assets.packs.Pack
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewScope
import java.io.File
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.*

/**
 * Moved verbatim from unnamed.ElreLioSuspendLambda (see README: library kinds): its library kinds, which no project file builds
 * (grep "ElreLioSuspendLambda(" finds no project caller; the only builder of kind 11 is the left-out camera-pipe copy
 * librarykinds/FilterRenderLambdaLibraryKinds). Kind 3 is datastore-preferences' migration runner (SharedPreferencesMigration
 * shouldMigrate/migrate over each migration, cleanups collected); kind 5 is Compose foundation's MutatorMutex.mutate
 * (MutatePriority.Default, "Current mutation had a higher priority", "Mutation interrupted"); kind 6 is Coil's network
 * fetcher (HttpUriFetcher: write to disk cache, read snapshot, DataSource.NETWORK); kind 8 is lifecycle-runtime's
 * repeatOnLifecycle; kinds 9, 10 and 11 are camera-camera2-pipe internals (request processor connect/drain, the graph
 * session awaiting its surfaces; tag "CXCP"). Left out of the build.
 */
@Suppress("UNCHECKED_CAST")
class ElreLioSuspendLambdaLibraryKinds : SuspendLambda, (Any?, Continuation<Any?>) -> Any? {

    /**
     * 0 before the first run. It is set before each suspending call so that the resume picks up
     * the matching step.
     */
    var label: Int = 0
    val resumeIndex: Int
    var savedE: Any? = null
    var savedF: Any? = null
    var savedB: Any? = null
    var savedG: Any? = null
    /**
     * Set once by each constructor and never reassigned.
     */
    val savedH: Any?
    var savedD: Any? = null

    constructor(
        session: CameraGraphSession,
        surfaceManager: SurfaceManager,
        streams: List<*>,
        outputs: Map<*, *>,
        registry: SurfaceRegistry,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        resumeIndex = 11
        savedE = session
        savedF = surfaceManager
        savedB = streams
        savedG = outputs
        savedH = registry
    }

    constructor(processor: RequestProcessor, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 10
        savedH = processor
    }

    constructor(
        processor: RequestProcessor,
        target: SessionTarget?,
        request: PendingRequest?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        resumeIndex = 9
        savedF = request
        savedG = processor
        savedH = target
    }

    constructor(mutex: MutationMutex, block: (Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 5
        val priority = MutationPriority.Default
        savedG = mutex
        savedH = block
    }

    /**
     * kind picks the body. The two arguments land in savedG and savedH.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        resumeIndex = kind
        savedG = first
        savedH = second
    }

    /**
     * kind picks the body. The four arguments land in savedF, savedB, savedG and savedH.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        resumeIndex = kind
        savedF = first
        savedB = second
        savedG = third
        savedH = fourth
    }

    /**
     * Body for resumeIndex 10. It waits for the current target to be ready, then empties
     * pendingRequests while holding the processor lock.
     */
    private fun drainPendingRequests(result: Any?): Any? {
        var processor = savedH as RequestProcessor
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val lock: LockHandle
        when (label) {
            0, 1 -> {
                val target: SessionTarget
                val ready: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // No current target means there is nothing to drain.
                    target = processor.currentTarget ?: return Unit
                    savedD = target
                    label = 1
                    ready = target.awaitReady(this)
                    if (ready === suspended) {
                        return suspended
                    }
                } else {
                    target = savedD as SessionTarget
                    ResultChecks.throwOnFailure(result)
                    ready = result
                }
                // A target that did not become ready leaves the queue untouched and the lock
                // unacquired.
                if (!(ready as Boolean)) {
                    return Unit
                }
                val processorLock = processor.lock
                savedD = target
                savedE = processorLock
                savedF = processor
                label = 2
                if (processorLock.acquire(this) === suspended) {
                    return suspended
                }
                lock = processorLock
            }
            2 -> {
                processor = savedF as RequestProcessor
                lock = savedE as LockHandle
                ResultChecks.throwOnFailure(result)
            }
            3 -> {
                val owner = savedG as RequestProcessor
                val target = savedB as SessionTarget
                processor = savedF as RequestProcessor
                lock = savedE as LockHandle
                try {
                    ResultChecks.throwOnFailure(result)
                    val deferred = result as DeferredResult
                    (deferred as CancellableJob).onCompletion(CompletionBlock(owner, deferred, null, target, 20))
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
            }
            else -> {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The queue is emptied under the lock. On failure the lock is released before rethrowing.
        try {
            while (!processor.pendingRequests.isEmpty()) {
                processor.pendingRequests.poll()
            }
        } catch (e: Throwable) {
            lock.release(null)
            throw e
        }
        lock.release(null)
        return Unit
    }

    /**
     * Builds a fresh instance from the constructor arguments, so each call gets its own label and
     * saved slots. The receiver value goes into the slot its body reads first.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (resumeIndex) {
            3 -> {
                val lambda = ElreLioSuspendLambdaLibraryKinds(savedG, savedH, completion, 3)
                lambda.savedB = value
                return lambda
            }
            5 -> {
                val priority = MutationPriority.Default
                val lambda = ElreLioSuspendLambdaLibraryKinds(savedG as MutationMutex, savedH as (Any?) -> Any?, completion)
                lambda.savedB = value
                return lambda
            }
            6 -> {
                val lambda = ElreLioSuspendLambdaLibraryKinds(savedF, savedB, savedG, savedH, completion, 6)
                lambda.savedE = value
                return lambda
            }
            8 -> return ElreLioSuspendLambdaLibraryKinds(savedF, savedB, savedG, savedH, completion, 8)
            9 -> return ElreLioSuspendLambdaLibraryKinds(savedG as RequestProcessor, savedH as SessionTarget?, savedF as PendingRequest?, completion)
            10 -> return ElreLioSuspendLambdaLibraryKinds(savedH as RequestProcessor, completion)
            else -> {
                val lambda = ElreLioSuspendLambdaLibraryKinds(
                    savedE as CameraGraphSession, savedF as SurfaceManager, savedB as List<*>,
                    savedG as Map<*, *>, savedH as SurfaceRegistry, completion
                )
                lambda.savedD = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Work runs on the new instance, starting with Unit as the result, so this instance's
        // label stays 0.
        return (create(p1, p2) as ElreLioSuspendLambdaLibraryKinds).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (resumeIndex) {
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumedAt = label
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                lateinit var migration: PreferencesMigration
                var current: Any?
                var shouldRun: Any? = null
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // savedB holds the starting value, savedG the migrations, and savedH the
                        // list that collects cleanup blocks.
                        current = savedB
                        cleanups = savedH as ArrayList<Any?>
                        iterator = (savedG as List<*>).iterator()
                    }
                    1 -> {
                        current = savedF
                        migration = savedE as PreferencesMigration
                        iterator = savedD as Iterator<*>
                        cleanups = savedB as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        shouldRun = result
                    }
                    2 -> {
                        iterator = savedD as Iterator<*>
                        cleanups = savedB as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        current = result
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs each migration that asks for it, feeding every result into the next one.
                var checkNext = resumedAt != 1
                while (true) {
                    if (checkNext) {
                        if (!iterator.hasNext()) {
                            // An empty migration list returns the starting value unchanged.
                            // Otherwise the result is the value produced by the last migration
                            // that ran.
                            return current
                        }
                        migration = iterator.next() as PreferencesMigration
                        savedB = cleanups
                        savedD = iterator
                        savedE = migration
                        savedF = current
                        label = 1
                        shouldRun = migration.shouldMigrate(current, this)
                        if (shouldRun === suspended) {
                            return suspended
                        }
                    }
                    checkNext = true
                    if (shouldRun as Boolean) {
                        // The cleanup for this migration is recorded before migrate runs, so it is
                        // listed even if migrate throws.
                        cleanups.add(MigrationCleanupBlock(migration, null, 1))
                        savedB = cleanups
                        savedD = iterator
                        savedE = null
                        savedF = null
                        label = 2
                        val migrate = migration.migrate
                        val preferences = migration.sharedPreferences.value as SharedPreferences
                        val keys = migration.keys
                        // The migrated value replaces current and is what the next migration's
                        // shouldMigrate receives.
                        current = migrate.invoke(PreferencesSnapshot(preferences, keys), current, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                }
            }
            5 -> {
                var mutex = savedG as MutationMutex
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumedAt = label
                val mutation: Mutation
                val lock: LockHandle
                lateinit var block: (Any?) -> Any?
                var outcome: Any? = null
                var failure: Throwable? = null
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedB as CoroutineScope
                        val priority = MutationPriority.Default
                        val element: CoroutineContext.Element? = scope.coroutineContext.get(JobKeys.JOB)
                        // The receiver scope must carry a Job. Without one, the cast fails before
                        // any mutation is installed.
                        mutation = Mutation(element as ActiveJob)
                        val current = mutex.currentMutation
                        var previous: Mutation? = null
                        // Installs the new mutation and cancels the one it replaces.
                        outer@ while (true) {
                            previous = current.get() as Mutation?
                            if (previous != null) {
                                val defaultPriority = MutationPriority.Default
                                if (defaultPriority.compareTo(defaultPriority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                // The compare-and-set installs this mutation only if the slot
                                // still holds the value read above. The inner loop retries while
                                // the slot is unchanged, and the outer loop re-reads the slot when
                                // another caller replaced it first.
                                if (current.compareAndSet(previous, mutation)) {
                                    break@outer
                                }
                            } while (current.get() === previous)
                        }
                        if (previous != null) {
                            // The displaced mutation's job is cancelled only after the swap has
                            // succeeded, so cancellation reaches just the mutation this call
                            // replaced.
                            previous.job.cancel(InterruptedMutationException("Mutation interrupted", 1))
                        }
                        val mutexLock = mutex.lock
                        block = savedH as (Any?) -> Any?
                        savedB = mutation
                        savedD = mutexLock
                        savedE = block
                        savedF = mutex
                        label = 1
                        if (mutexLock.acquire(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                    }
                    1 -> {
                        mutex = savedF as MutationMutex
                        block = savedE as (Any?) -> Any?
                        lock = savedD as LockHandle
                        mutation = savedB as Mutation
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        mutex = savedE as MutationMutex
                        lock = savedD as LockHandle
                        mutation = savedB as Mutation
                        try {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label 2 means the block already ran and its outcome or failure was captured on
                // resume, so it must not run a second time.
                if (resumedAt != 2) {
                    try {
                        savedB = mutation
                        savedD = lock
                        savedE = mutex
                        savedF = null
                        label = 2
                        // A failure from the block is held instead of thrown, so the slot is
                        // cleared and the lock released first. It is rethrown after that.
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                try {
                    val current = mutex.currentMutation
                    // Clears the slot only while it still holds this mutation, so a newer mutation
                    // that has since replaced it stays installed.
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
                lock.release(null)
                if (failure != null) {
                    throw failure
                }
                return outcome
            }
            6 -> {
                val responseRef = savedG as ValueRef
                val snapshotRef = savedF as ValueRef
                val fetcher = savedB as HttpFetcher
                val response = savedE as HttpResponse
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val readResult: Any?
                when (label) {
                    0, 1 -> {
                        val written: Any?
                        val target: ValueRef
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            val snapshot = snapshotRef.value as CacheSnapshot?
                            val cachedResponse = responseRef.value as HttpResponse?
                            savedE = response
                            savedD = snapshotRef
                            label = 1
                            // writeToCache receives the current snapshot and cached response. Its
                            // result replaces the snapshot before the response is validated.
                            written = fetcher.writeToCache(snapshot, cachedResponse, response, this)
                            if (written === suspended) {
                                return suspended
                            }
                            target = snapshotRef
                        } else {
                            target = savedD as ValueRef
                            ResultChecks.throwOnFailure(result)
                            written = result
                        }
                        target.value = written
                        HttpFetcher.validate(response)
                        val snapshot = snapshotRef.value
                        // A snapshot takes precedence. The response and image source are read back
                        // from it, with the MIME type resolved from the URL and the cached content
                        // type when one is present.
                        if (snapshot != null) {
                            responseRef.value = fetcher.readResponse(snapshot as CacheSnapshot)
                            val source = fetcher.toImageSource(snapshotRef.value as CacheSnapshot)
                            val cachedResponse = responseRef.value as HttpResponse?
                            var mediaType: String? = null
                            if (cachedResponse != null) {
                                val contentType = cachedResponse.mediaType
                                if (contentType != null) {
                                    mediaType = contentType.asString()
                                }
                            }
                            return SourceFetchResult(source, HttpFetcher.resolveMimeType(fetcher.url, mediaType), DataOrigin.NETWORK)
                        }
                        // Without a snapshot the body is read fully. A null body fails.
                        val body = response.body
                        if (body == null) {
                            Failures.fail("body == null")
                            return null
                        }
                        savedE = response
                        savedD = null
                        label = 2
                        readResult = BodyReader.readAll(body, this)
                        if (readResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        readResult = result
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val buffer = readResult as ReadBuffer
                // An empty body yields null rather than an empty image source.
                if (buffer.size > 0L) {
                    val source = BufferedImageSource(buffer, fetcher.fileSystem(), null)
                    return SourceFetchResult(source, HttpFetcher.resolveMimeType(fetcher.url, response.mediaType.asString()), DataOrigin.NETWORK)
                }
                return null
            }
            8 -> {
                val lifecycle = savedF as LifecycleHandle
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val jobRef: ValueRef
                val observerRef: ValueRef
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A destroyed lifecycle does not start again, so the block is skipped
                        // entirely.
                        if ((lifecycle as LifecycleRegistryImpl).currentState == LifecycleState.DESTROYED) {
                            return Unit
                        }
                        // jobRef and observerRef are filled in later, so every teardown checks
                        // each one for null.
                        jobRef = ValueRef()
                        observerRef = ValueRef()
                        val outcome = try {
                            val state = savedB as LifecycleState
                            val scope = savedG as CoroutineScope
                            val block = savedH as (Any?, Any?) -> Any?
                            savedD = jobRef
                            savedE = observerRef
                            label = 1
                            val continuation = CancellableResume(1, ContinuationUtils.intercepted(this))
                            continuation.initCancellability()
                            val startEvent = LifecycleEvents.startEvent(state)
                            val stopEvent = LifecycleEvents.stopEvent(state)
                            // The observer starts the block on the start event derived from state
                            // and stops it on the matching stop event. Only the observer resumes
                            // the continuation.
                            val observer = RepeatingObserver(startEvent, jobRef, scope, stopEvent, continuation, SuspendingLock(), block)
                            observerRef.value = observer
                            lifecycle.addObserver(observer)
                            continuation.result()
                        } catch (e: Throwable) {
                            val job = jobRef.value as ActiveJob?
                            if (job != null) {
                                job.cancel(null)
                            }
                            val observer = observerRef.value as LifecycleObserverHandle?
                            if (observer != null) {
                                lifecycle.removeObserver(observer)
                            }
                            throw e
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        observerRef = savedE as ValueRef
                        jobRef = savedD as ValueRef
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            val job = jobRef.value as ActiveJob?
                            if (job != null) {
                                job.cancel(null)
                            }
                            val observer = observerRef.value as LifecycleObserverHandle?
                            if (observer != null) {
                                lifecycle.removeObserver(observer)
                            }
                            throw e
                        }
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Normal completion performs the same teardown.
                val job = jobRef.value as ActiveJob?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.value as LifecycleObserverHandle?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return Unit
            }
            9 -> {
                var processor = savedG as RequestProcessor
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumedAt = label
                val lock: LockHandle
                val request: PendingRequest?
                if (resumedAt == 2) {
                    request = savedF as PendingRequest?
                    processor = savedE as RequestProcessor
                    lock = savedD as LockHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    val connecting: BooleanHolder
                    when (resumedAt) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            connecting = BooleanHolder(0)
                            connecting.value = true
                            val target = processor.currentTarget
                            // Reconnects first when the current target differs from the requested one.
                            if (target != null && (savedH as SessionTarget?) != target) {
                                savedD = connecting
                                savedE = null
                                savedF = target
                                savedB = processor
                                label = 1
                                processor.connect(null, target, this)
                                // Suspends unconditionally. The resume at label 1 delivers the
                                // connect result.
                                return suspended
                            }
                        }
                        1 -> {
                            val owner = savedB as RequestProcessor
                            val target = savedF as SessionTarget
                            val pending = savedE as PendingRequest?
                            connecting = savedD as BooleanHolder
                            ResultChecks.throwOnFailure(result)
                            val deferred = result as DeferredResult
                            (deferred as CancellableJob).onCompletion(CompletionBlock(owner, deferred, pending, target, 20))
                            connecting.value = false
                        }
                        else -> {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Only the path that did not reconnect enqueues a request.
                    if (!connecting.value) {
                        return Unit
                    }
                    val processorLock = processor.lock
                    val pendingRequest = savedF as PendingRequest?
                    savedD = processorLock
                    savedE = processor
                    savedF = pendingRequest
                    savedB = null
                    label = 2
                    if (processorLock.acquire(this) === suspended) {
                        return suspended
                    }
                    lock = processorLock
                    request = pendingRequest
                }
                try {
                    // The lock is released in finally, whether or not the add succeeds.
                    processor.pendingRequests.add(request)
                } finally {
                    lock.release(null)
                }
                Logs.isLoggable(3, "CXCP")
                return Unit
            }
            10 -> return drainPendingRequests(result)
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                val awaited: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = savedD as CoroutineScope
                        // The session must be ready before surfaces are awaited; otherwise the
                        // call fails.
                        if (!((savedE as CameraGraphSession).state.value as GraphState).isReady()) {
                            Failures.fail("Check failed.")
                            return null
                        }
                        awaited = try {
                            val surfaceManager = savedF as SurfaceManager
                            val streams = savedB as List<*>
                            savedD = scope
                            label = 1
                            // Waits up to 5000 ms for the surfaces of the given streams.
                            surfaceManager.awaitSurfaces(streams, 5000L, this)
                        } catch (e: StreamUnavailableException) {
                            Logs.isLoggable(5, "CXCP")
                            (savedE as CameraGraphSession).onStreamFailed(e.stream)
                            return false
                        } catch (e: SurfaceTimeoutException) {
                            Logs.isLoggable(5, "CXCP")
                            return false
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = savedD as CoroutineScope
                        awaited = try {
                            ResultChecks.throwOnFailure(result)
                            result
                        } catch (e: StreamUnavailableException) {
                            Logs.isLoggable(5, "CXCP")
                            (savedE as CameraGraphSession).onStreamFailed(e.stream)
                            return false
                        } catch (e: SurfaceTimeoutException) {
                            Logs.isLoggable(5, "CXCP")
                            return false
                        }
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val surfaces = awaited as List<*>
                // An inactive scope or an empty result returns false.
                if (scope.isActive && !surfaces.isEmpty()) {
                    // surfaces is indexed in the same order as streams.
                    if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                        val surfaceManager = savedF as SurfaceManager
                        val streams = savedB as List<*>
                        // The stream-to-surface map is replaced and published while holding
                        // surfaceLock.
                        synchronized(surfaceManager.surfaceLock) {
                            surfaceManager.surfaceMap = streams.associateWith { stream ->
                                checkNotNull(surfaces[streams.indexOf(stream as StreamId)]) as Surface
                            }
                            surfaceManager.publishSurfaces()
                        }
                        val outputs = savedG as Map<*, *>
                        val streamList = savedB as List<*>
                        val registry = savedH as SurfaceRegistry
                        val manager = savedF as SurfaceManager
                        // Each output is given the surface at its stream's index. The listener is
                        // told only after the registry holds that surface.
                        for (entry in outputs.entries) {
                            val outputId = (entry.value as OutputId).value
                            val surface = surfaces[streamList.indexOf(entry.key)] as Surface
                            if (Logs.isLoggable(3, "CXCP")) {
                                Objects.toString(surface)
                                OutputId.describe(outputId)
                            }
                            registry.setSurface(outputId, surface)
                            manager.listener.onSurfaceReady(outputId, entry.key as StreamId, registry)
                        }
                        Logs.isLoggable(4, "CXCP")
                        return true
                    }
                    Logs.isLoggable(5, "CXCP")
                    (savedE as CameraGraphSession).onStreamFailed((savedB as List<*>)[surfaces.indexOf(null)] as StreamId)
                    return false
                }
                if (Logs.isLoggable(4, "CXCP")) {
                    scope.isActive
                    Objects.toString(surfaces)
                }
                return false
            }
        }
    }
}
