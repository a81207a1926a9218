package unnamed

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

/**
 * Suspend lambda shared by several call sites: [resumeIndex] selects the body that runs,
 * [label] holds the resume point inside that body.
 */
@Suppress("UNCHECKED_CAST")
class ElreLioSuspendLambda : SuspendLambda, (Any?, Continuation<Any?>) -> Any? {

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
        view: AnimatedPreviewView,
        canvas: Canvas,
        frameConsumer: FrameConsumer,
        bitmap: Bitmap,
        scope: AnimatedPreviewScope,
        finishCallback: FinishCallback,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        resumeIndex = 0
        savedD = view
        savedE = canvas
        savedF = frameConsumer
        savedB = bitmap
        savedG = scope
        savedH = finishCallback
    }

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
            0 -> return ElreLioSuspendLambda(
                savedD as AnimatedPreviewView, savedE as Canvas, savedF as FrameConsumer, savedB as Bitmap,
                savedG as AnimatedPreviewScope, savedH as FinishCallback, completion
            )
            1 -> {
                val lambda = ElreLioSuspendLambda(savedG, savedH, completion, 1)
                lambda.savedF = value
                return lambda
            }
            2 -> return ElreLioSuspendLambda(savedG, savedH, completion, 2)
            3 -> {
                val lambda = ElreLioSuspendLambda(savedG, savedH, completion, 3)
                lambda.savedB = value
                return lambda
            }
            4 -> {
                val lambda = ElreLioSuspendLambda(savedG, savedH, completion, 4)
                lambda.savedF = value
                return lambda
            }
            5 -> {
                val priority = MutationPriority.Default
                val lambda = ElreLioSuspendLambda(savedG as MutationMutex, savedH as (Any?) -> Any?, completion)
                lambda.savedB = value
                return lambda
            }
            6 -> {
                val lambda = ElreLioSuspendLambda(savedF, savedB, savedG, savedH, completion, 6)
                lambda.savedE = value
                return lambda
            }
            7 -> {
                val lambda = ElreLioSuspendLambda(savedF, savedB, savedG, savedH, completion, 7)
                lambda.savedE = value
                return lambda
            }
            8 -> return ElreLioSuspendLambda(savedF, savedB, savedG, savedH, completion, 8)
            9 -> return ElreLioSuspendLambda(savedG as RequestProcessor, savedH as SessionTarget?, null, completion)
            10 -> return ElreLioSuspendLambda(savedH as RequestProcessor, completion)
            else -> {
                val lambda = ElreLioSuspendLambda(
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
        return (create(p1, p2) as ElreLioSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (resumeIndex) {
            0 -> {
                val scope = savedG as AnimatedPreviewScope
                val dispatchers = scope.dispatchers
                val bitmap = savedB as Bitmap
                val frameConsumer = savedF as FrameConsumer
                val canvas = savedE as Canvas
                val previewView: View = savedD as AnimatedPreviewView
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The first frame is drawn and handed off before switching to the main
                        // dispatcher.
                        previewView.draw(canvas)
                        frameConsumer.invoke(bitmap)
                        label = 1
                        if (CoroutineBuilders.switchContext(dispatchers.main, ViewDrawBlock(previewView, null, 2), this) === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1 and 2 resume into the drawing loop. Label 3 is the resume after the
                    // final finish block.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Redraw roughly every 30 ms while the preview runs, then draw the last frame and finish.
                while (true) {
                    // Once the scope is no longer prepared, one last frame is drawn and handed to
                    // the consumer before the finish block runs on the main dispatcher.
                    if (!scope.isPrepared) {
                        previewView.draw(canvas)
                        frameConsumer.invoke(bitmap)
                        val finishCallback = savedH as FinishCallback
                        label = 3
                        if (CoroutineBuilders.switchContext(dispatchers.main, ViewFinishBlock(previewView, finishCallback, null, 2), this) === suspended) {
                            // A suspended switch leaves the loop and returns the suspension marker
                            // below. The resume arrives at label 3 and ends with Unit.
                            break
                        }
                        return Unit
                    }
                    val frameStart = System.currentTimeMillis()
                    previewView.draw(canvas)
                    frameConsumer.invoke(bitmap)
                    // Frame pacing. If drawing took 12 ms the loop sleeps 18 ms. At 30 ms or more
                    // it skips the sleep and draws the next frame at once.
                    val delayMs = 30L - (System.currentTimeMillis() - frameStart)
                    if (delayMs > 0L) {
                        label = 2
                        if (Delays.sleep(delayMs, this) === suspended) {
                            // Breaking out returns the suspension marker. On resume at label 2,
                            // execution re-enters the loop.
                            break
                        }
                    }
                }
                return suspended
            }
            1 -> {
                val callback = savedH as ResultCallback
                val processor = savedG as FaceProcessor
                val editorCanvas = processor.editorCanvas
                val faces = processor.faces as ArrayList<Any?>
                val dispatchers = processor.dispatchers
                val scope = savedF as CoroutineScope
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumedAt = label
                val scaled: Bitmap
                var stepResult: Any?
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val marker = ProgressMarker(0)
                        processor.progressMarkers.add(marker)
                        processor.progressTokens.add(ProgressMarker.tokenOf(marker))
                        scaled = BitmapUtils.scaleDown(processor.sourceBitmap, 1024)
                        // Locals needed after resumption are copied into the saved slots before
                        // each suspension. label is set before the call so the resume lands on the
                        // right step.
                        savedF = scope
                        savedB = scaled
                        savedD = faces
                        label = 1
                        stepResult = CoroutineBuilders.switchContext(dispatchers.background, FaceProcessorBlock(processor, scaled, null, 0), this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    }
                    1, 2, 3 -> {
                        scaled = savedB as Bitmap
                        ResultChecks.throwOnFailure(result)
                        stepResult = result
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The resume label doubles as the step to continue from. 1 means the first
                // processor block returned, 2 the second, and 3 the bitmap block.
                var step = if (resumedAt == 0) 1 else resumedAt
                if (step == 1) {
                    faces.add(stepResult)
                    ListUtils.normalize(faces)
                    // With no faces, the editor is reset: the error is shown, any running job is
                    // cancelled, the canvas and both caches are cleared, and the callback receives
                    // null.
                    if (faces.isEmpty()) {
                        val errorView = processor.view as ErrorView
                        val message = processor.context.resources.getString(R.string.error_face_not_found)
                        errorView.showError(message)
                        val processingJob = processor.processingJob as LaunchedJob?
                        if (processingJob != null) {
                            processingJob.cancel(null)
                        }
                        editorCanvas.clear()
                        processor.detectionCache.clear()
                        processor.previewCache.clear()
                        callback.invoke(null)
                        return Unit
                    }
                    savedF = scope
                    savedB = scaled
                    savedD = processor
                    label = 2
                    stepResult = CoroutineBuilders.switchContext(dispatchers.background, FaceProcessorBlock(processor, scaled, null, 1), this)
                    if (stepResult === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    val baseBitmap = editorCanvas.baseBitmap
                    savedF = scope
                    savedB = scaled
                    savedD = null
                    savedE = processor
                    label = 3
                    if (CoroutineBuilders.switchContext(dispatchers.background, BitmapBlock(scaled, baseBitmap, null, 0), this) === suspended) {
                        return suspended
                    }
                }
                // The render job is stored on the processor, so a later empty result can cancel
                // it.
                processor.processingJob = CoroutineLauncher2.launch(scope, dispatchers.main, null, RenderBlock(processor, scaled, callback, null, 17), 2)
                return Unit
            }
            2 -> {
                val creator = savedG as ElreLioSessionCreator
                val imageRepository = creator.imageRepository
                val context = creator.context
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumedAt = label
                val stateId: String
                val directory: File
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // One random id names both the state and its directory under
                        // filesDir/face-editor.
                        stateId = UUID.randomUUID().toString()
                        directory = File(File(context.filesDir, "face-editor"), stateId)
                    }
                    1, 2, 3 -> {
                        directory = savedE as File
                        stateId = savedD as String
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (resumedAt <= 2) {
                        val transformed: Bitmap
                        val fileName: String
                        val savedImage: Any?
                        if (resumedAt <= 1) {
                            val decoded: Any?
                            if (resumedAt == 0) {
                                val path = savedH as String
                                val config = Bitmap.Config.ARGB_8888
                                savedD = stateId
                                savedE = directory
                                label = 1
                                decoded = BitmapUtils.decode(imageRepository, path, config, this)
                                if (decoded === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                                decoded = result
                            }
                            // A null decode returns null and bypasses the failure handling below.
                            val bitmap = decoded as Bitmap? ?: return null
                            transformed = creator.bitmapTransform.invoke(bitmap) as Bitmap
                            fileName = UUID.randomUUID().toString()
                            val storage = BitmapStorage(context, imageRepository, stateId, 1)
                            val storagePath = context.filesDir.toString() + storage.directoryPath()
                            // The storage directory is created before the bitmap is saved into it.
                            File(storagePath).mkdirs()
                            savedD = stateId
                            savedE = directory
                            savedB = transformed
                            savedF = fileName
                            label = 2
                            savedImage = storage.save(transformed, fileName, this)
                            if (savedImage === suspended) {
                                return suspended
                            }
                        } else {
                            fileName = savedF as String
                            transformed = savedB as Bitmap
                            ResultChecks.throwOnFailure(result)
                            savedImage = result
                        }
                        val state = ElreLioState(stateId, EmptyHistory.INSTANCE, -1)
                        val writer = StateWriter(state, creator.stateRepository, directory.absolutePath)
                        // Float division: a 1200x1600 bitmap gives 0.75, where integer division
                        // would give 0.
                        val aspectRatio: Float = transformed.width.toFloat() / transformed.height
                        savedD = stateId
                        savedE = directory
                        // The bitmap and file name are not needed after the write, so their slots
                        // are cleared before suspending.
                        savedB = null
                        savedF = null
                        label = 3
                        if (writer.write(fileName, "init", null, savedImage as SavedImage, aspectRatio) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // The listener is notified only after the state has been written. The new id
                    // is the result.
                    creator.listener.notifyChanged()
                    return stateId
                } catch (e: Throwable) {
                    // Cancellation is rethrown so it propagates. Any other failure is reported to
                    // Crashlytics, the state directory is deleted, and null is returned.
                    if (e is CancellationException) {
                        throw e
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FileCleanup.delete(directory)
                    return null
                }
            }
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
            4 -> {
                val callback = savedH as ResultCallback
                val processor = savedG as DualFaceProcessor
                val editorCanvas = processor.editorCanvas
                val faces = processor.faces as ArrayList<Any?>
                val dispatchers = processor.dispatchers
                val scope = savedF as CoroutineScope
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumedAt = label
                val scaled: Bitmap
                var stepResult: Any?
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val marker = ProgressMarker(50)
                        processor.progressMarkers.add(marker)
                        processor.progressTokens.add(ProgressMarker.tokenOf(marker))
                        scaled = BitmapUtils.scaleDown(processor.sourceBitmap, 768)
                        savedF = scope
                        savedB = scaled
                        savedD = faces
                        label = 1
                        stepResult = CoroutineBuilders.switchContext(dispatchers.background, FaceSearchBlock(processor, scaled, null, 0), this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    }
                    1, 2, 3, 4 -> {
                        scaled = savedB as Bitmap
                        ResultChecks.throwOnFailure(result)
                        stepResult = result
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var step = if (resumedAt == 0) 1 else resumedAt
                if (step == 1 || step == 2) {
                    if (step == 1) {
                        faces.addAll(stepResult as Collection<Any?>)
                        // Falls back to the second search when the first one finds nothing.
                        if (faces.isEmpty()) {
                            savedF = scope
                            savedB = scaled
                            savedD = faces
                            label = 2
                            stepResult = CoroutineBuilders.switchContext(dispatchers.background, FaceSearchBlock(processor, scaled, null, 1), this)
                            if (stepResult === suspended) {
                                return suspended
                            }
                            faces.addAll(stepResult as Collection<Any?>)
                        }
                    } else {
                        // On resume at label 2, the second search's results are added here.
                        faces.addAll(stepResult as Collection<Any?>)
                    }
                    // Same reset as the single-face path when both searches come back empty.
                    if (faces.isEmpty()) {
                        val errorView = processor.view as ErrorView
                        val message = processor.context.resources.getString(R.string.error_face_not_found)
                        errorView.showError(message)
                        val processingJob = processor.processingJob as LaunchedJob?
                        if (processingJob != null) {
                            processingJob.cancel(null)
                        }
                        editorCanvas.clear()
                        processor.detectionCache.clear()
                        processor.previewCache.clear()
                        callback.invoke(null)
                        return Unit
                    }
                    savedF = scope
                    savedB = scaled
                    savedD = processor
                    label = 3
                    stepResult = CoroutineBuilders.switchContext(dispatchers.background, FaceSearchBlock(processor, scaled, null, 2), this)
                    if (stepResult === suspended) {
                        return suspended
                    }
                    step = 3
                }
                // On resume at label 3, the third search's result is not used; the bitmap block
                // runs next.
                if (step == 3) {
                    val baseBitmap = editorCanvas.baseBitmap
                    savedF = scope
                    savedB = scaled
                    savedD = null
                    savedE = processor
                    label = 4
                    stepResult = CoroutineBuilders.switchContext(dispatchers.background, BitmapBlock(scaled, baseBitmap, null, 1), this)
                    if (stepResult === suspended) {
                        return suspended
                    }
                }
                // The bitmap block's result becomes the processed bitmap and is applied to the
                // canvas before the render job starts.
                processor.processedBitmap = stepResult as Bitmap
                editorCanvas.applyBitmap(processor.processedBitmap!!)
                processor.processingJob = CoroutineLauncher2.launch(scope, dispatchers.main, null, RenderBlock(processor, scaled, callback, null, 25), 2)
                return Unit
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
            7 -> {
                val pack = savedB as Pack
                val loader = savedF as PackPreviewLoader
                val scope = savedE as CoroutineScope
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val onLoaded: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val filesDir = loader.context.filesDir.toString()
                        val packDirectory = pack.packDirectory
                        val name = pack.name
                        val previewName = savedG as String
                        // For filesDir "f", pack directory "d", name "n" and preview "p", the path
                        // is "f/packs/d/n/p.png".
                        val path = StringBuilders.concat(
                            StringBuilder().append(filesDir).append("/packs/").append(packDirectory).append("/").append(name),
                            "/", previewName, ".png"
                        )
                        val absolutePath = File(path).absolutePath
                        val callback = savedH as (Any?) -> Any?
                        savedE = scope
                        savedD = callback
                        label = 1
                        // The callback-based load is bridged to suspension. The callback resumes
                        // this continuation, and result() returns the value directly if that has
                        // already happened.
                        val continuation = SafeResumeContinuation(ContinuationUtils.intercepted(this), CoroutineState.UNDECIDED)
                        BitmapLoader2.`loadBitmap$default`(
                            loader.imageRepository, absolutePath, null, null, false,
                            PackImageCallback(continuation, scope, loader, callback, 1), 30
                        )
                        onLoaded = continuation.result()
                        if (onLoaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        onLoaded = result
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (onLoaded as () -> Any?).invoke()
                return Unit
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
                    savedD = processorLock
                    savedE = processor
                    savedF = null
                    savedB = null
                    label = 2
                    if (processorLock.acquire(this) === suspended) {
                        return suspended
                    }
                    lock = processorLock
                    request = null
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
                            surfaceManager.surfaceMap = streams.associateBy { stream ->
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
