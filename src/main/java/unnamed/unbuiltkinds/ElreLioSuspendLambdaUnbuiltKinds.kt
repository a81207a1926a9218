package unnamed.unbuiltkinds

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.*

/**
 * Moved verbatim from unnamed.ElreLioSuspendLambda (see README: unbuilt kinds): kinds 1, 2 and 4 with the
 * (first, second, completion, kind) constructor that only they use. No file builds ElreLioSuspendLambda with these
 * kinds or calls that constructor (grep "ElreLioSuspendLambda(": MultiTaskRunner builds kind 0 alone), and their
 * bodies need classes that stand nowhere: FaceProcessor, ProgressMarker, FaceProcessorBlock, ErrorView, LaunchedJob,
 * BitmapBlock, RenderBlock (1), ElreLioSessionCreator (2), DualFaceProcessor, FaceSearchBlock (4). Left out of the
 * build.
 */
@Suppress("UNCHECKED_CAST")
class ElreLioSuspendLambdaUnbuiltKinds private constructor(
    val resumeIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : suspend (CoroutineScope) -> Any? {

    /** kind picks the body (1, 2 and 4). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, null, null, null, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (resumeIndex) {
            1 -> {
                val processor = first as FaceProcessor
                val callback = second as (Any?) -> Any?
                val editorCanvas = processor.editorCanvas
                val faces = processor.faces as ArrayList<Any?>
                val dispatchers = processor.dispatchers
                val marker = ProgressMarker(0)
                processor.progressMarkers.add(marker)
                processor.progressTokens.add(ProgressMarker.tokenOf(marker))
                val scaled = BitmapUtils.scaleDown(processor.sourceBitmap, 1024)
                faces.add(withContext(dispatchers.background, FaceProcessorBlock(processor, scaled, null, 0)))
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
                withContext(dispatchers.background, FaceProcessorBlock(processor, scaled, null, 1))
                val baseBitmap = editorCanvas.baseBitmap
                withContext(dispatchers.background, BitmapBlock(scaled, baseBitmap, null, 0))
                // The render job is stored on the processor, so a later empty result can cancel
                // it.
                processor.processingJob = CoroutineLauncher2.launch(scope, dispatchers.main, null, RenderBlock(processor, scaled, callback, null, 17), 2)
                return Unit
            }
            2 -> {
                val creator = first as ElreLioSessionCreator
                val imageRepository = creator.imageRepository
                val context = creator.context
                // One random id names both the state and its directory under
                // filesDir/face-editor.
                val stateId = UUID.randomUUID().toString()
                val directory = File(File(context.filesDir, "face-editor"), stateId)
                try {
                    val path = second as String
                    val config = Bitmap.Config.ARGB_8888
                    // A null decode returns null and bypasses the failure handling below.
                    val bitmap = BitmapScaler2.decodeBitmap(imageRepository, path, config) ?: return null
                    val transformed = creator.bitmapTransform.invoke(bitmap) as Bitmap
                    val fileName = UUID.randomUUID().toString()
                    val storage = EditorImageStore(context, imageRepository, stateId, 1)
                    val storagePath = context.filesDir.toString() + storage.getFaceFolderPath()
                    // The storage directory is created before the bitmap is saved into it.
                    File(storagePath).mkdirs()
                    val savedImage = storage.saveImageVariants(transformed, fileName)
                    val state = ElreLioState(stateId, emptyList(), -1)
                    // The project file's writer (EditorHub's project role) records the first step.
                    val writer = EditorHub(state, creator.stateRepository, directory.absolutePath)
                    // Float division: a 1200x1600 bitmap gives 0.75, where integer division
                    // would give 0.
                    val aspectRatio: Float = transformed.width.toFloat() / transformed.height
                    writer.addStep(fileName, "init", null, savedImage, aspectRatio)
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
                    directory.deleteRecursively()
                    return null
                }
            }
            4 -> {
                val processor = first as DualFaceProcessor
                val callback = second as (Any?) -> Any?
                val editorCanvas = processor.editorCanvas
                val faces = processor.faces as ArrayList<Any?>
                val dispatchers = processor.dispatchers
                val marker = ProgressMarker(50)
                processor.progressMarkers.add(marker)
                processor.progressTokens.add(ProgressMarker.tokenOf(marker))
                val scaled = BitmapUtils.scaleDown(processor.sourceBitmap, 768)
                faces.addAll(withContext(dispatchers.background, FaceSearchBlock(processor, scaled, null, 0)) as Collection<Any?>)
                // Falls back to the second search when the first one finds nothing.
                if (faces.isEmpty()) {
                    faces.addAll(withContext(dispatchers.background, FaceSearchBlock(processor, scaled, null, 1)) as Collection<Any?>)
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
                // The third search's result is not used; the bitmap block runs next.
                withContext(dispatchers.background, FaceSearchBlock(processor, scaled, null, 2))
                val baseBitmap = editorCanvas.baseBitmap
                // The bitmap block's result becomes the processed bitmap and is applied to the
                // canvas before the render job starts.
                processor.processedBitmap = withContext(dispatchers.background, BitmapBlock(scaled, baseBitmap, null, 1)) as Bitmap
                editorCanvas.applyBitmap(processor.processedBitmap!!)
                processor.processingJob = CoroutineLauncher2.launch(scope, dispatchers.main, null, RenderBlock(processor, scaled, callback, null, 25), 2)
                return Unit
            }
            else -> throw IllegalStateException("unbuilt kind " + resumeIndex)
        }
    }
}
