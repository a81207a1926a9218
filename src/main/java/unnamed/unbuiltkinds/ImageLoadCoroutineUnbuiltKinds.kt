package unnamed.unbuiltkinds

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.Size
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.*

/**
 * Coroutine bodies for loading editor layers, decoding and memory-caching images,
 * and emitting the animator duration scale whenever its setting changes.
 *
 * Moved verbatim from unnamed.ImageLoadCoroutine (see README: unbuilt kinds): kind 0 with the
 * constructor only it uses. No file builds ImageLoadCoroutine under any name (no file names LayersEditor or
 * LayersCallback either). It needs LayersEditor, LayersCallback, LayersView, LayerData, LayerMapper,
 * LayerPreviewsTask, LayersController and BitmapReadyCallback, which stand nowhere under any name (searched
 * by members: layers, applyLayers, layersController, requestBitmap, imageSize). Kinds 1-3 (library code)
 * are in librarykinds/ImageLoadCoroutineLibraryKinds. Left out of the build.
 */
class ImageLoadCoroutineUnbuiltKinds {
    private val kind: Int
    /**
     * Only kinds 1 and 2 set scope.
     */
    private var scope: Any? = null
    private val owner: Any
    private val source: Any
    private val callback: Any
    private val request: Any?
    private val context: Any?
    private val value: Any?


    constructor(editor: LayersEditor, src: Result<Any?>, callback: LayersCallback) {
        kind = 0
        owner = editor
        source = src
        this.callback = callback
        request = null
        context = null
        value = null
    }

    /**
     * The receiver is used only by the content-observer path as the collector; every kind above 2
     * falls through to that path.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? =
        when (kind) {
            0 -> runBitmapLoad(owner as LayersEditor, source as Result<Any?>, callback as LayersCallback)
            else -> throw IllegalStateException("library kind " + kind)
        }

    /** Waits for the editor bitmap, then converts the loaded layers and hands the result to the callback. */
    private suspend fun runBitmapLoad(editor: LayersEditor, src: Result<Any?>, callback: LayersCallback) {
        val layers = editor.layers
        val view = editor.view as LayersView
        view.showProgress()
        // Suspends until the view delivers the bitmap through the callback. The image size is then
        // recorded, even when the layer load itself failed.
        val bitmap = suspendCancellableCoroutine<Bitmap> { continuation ->
            view.requestBitmap(BitmapReadyCallback(0, continuation, callback))
        }
        editor.imageSize = Size(bitmap.width, bitmap.height)
        // A failed load still clears the progress indicator before the callback gets null.
        if (src.isFailure) {
            view.hideProgress()
            callback.invoke(null)
            return
        }

        val rawLayers = src.getOrNull() as List<*>?
        if (rawLayers == null) {
            view.hideProgress()
            callback.invoke(null)
            return
        }

        // Only LayerData elements are kept; any other element is dropped without an error.
        val newLayers = pr1.I(rawLayers).filterIsInstance(LayerData::class.java)
        try {
            // The list is cleared before mapping. If mapping throws, the list is left empty and
            // the callback gets null.
            layers.clear()
            val mappedLayers = newLayers.map { layer -> LayerMapper.toLayer(layer) }
            layers.addAll(mappedLayers)
            val previews = CoroutineLauncher2.withContext(editor.dispatchers.background, LayerPreviewsTask(editor, null, 0))
            editor.applyLayers(previews, mappedLayers)
            view.hideProgress()
            // The controller is built only after the layers and previews have been applied.
            editor.layersController = LayersController(
                editor.renderer,
                editor.storage,
                editor.view as LayersView,
                editor,
                editor.analytics,
                editor.settings,
            )
            callback.invoke(editor.currentState())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // After the bitmap arrives, every path except cancellation hands the callback exactly
            // one value: the current state, or null on failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            view.hideProgress()
            callback.invoke(null)
        }
    }
}
