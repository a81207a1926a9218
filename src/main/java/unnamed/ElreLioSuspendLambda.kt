package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.elrelio.model.assets.packs.Pack
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewScope
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
            4 -> {
                val lambda = ElreLioSuspendLambda(savedG, savedH, completion, 4)
                lambda.savedF = value
                return lambda
            }
            7 -> {
                val lambda = ElreLioSuspendLambda(savedF, savedB, savedG, savedH, completion, 7)
                lambda.savedE = value
                return lambda
            }
            else -> throw IllegalStateException("library kind " + resumeIndex)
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
            else -> throw IllegalStateException("library kind " + resumeIndex)
        }
    }
}
