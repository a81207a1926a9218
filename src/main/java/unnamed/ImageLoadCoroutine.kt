package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.Size
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine bodies for loading editor layers, decoding and memory-caching images,
 * and emitting the animator duration scale whenever its setting changes.
 */
class ImageLoadCoroutine {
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

    constructor(
        interceptor: x73,
        fetchResult: cu8,
        components: cu8,
        imageRequest: yg5,
        data: Any?,
        options: cu8,
        eventListener: vg9,
    ) {
        kind = 1
        scope = interceptor
        owner = fetchResult
        source = components
        callback = imageRequest
        request = options
        context = eventListener
        value = data
    }

    constructor(
        interceptor: x73,
        imageRequest: yg5,
        data: Any?,
        options: lr7,
        eventListener: vg9,
        memoryCacheKey: kx6?,
        chain: cq8?,
    ) {
        kind = 2
        scope = interceptor
        owner = imageRequest
        request = data
        value = memoryCacheKey
        source = eventListener
        callback = options
        context = chain
    }

    constructor(contentResolver: ContentResolver, uri: Uri, observer: umb, channel: o11, context: Context) {
        kind = 3
        owner = contentResolver
        source = uri
        callback = observer
        request = channel
        this.context = context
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
            1 -> runSourceFetch(
                interceptor = scope as x73,
                fetchResult = owner as cu8,
                components = source as cu8,
                imageRequest = callback as yg5,
                data = value,
                options = request as cu8,
                eventListener = context as vg9,
            )
            2 -> runCachedResult(
                interceptor = scope as x73,
                imageRequest = owner as yg5,
                data = request,
                options = callback as lr7,
                eventListener = source as vg9,
                memoryCacheKey = value as kx6?,
                chain = context as cq8?,
            )
            else -> runContentObserver(
                collector = receiver as g84,
                context = context as Context,
                contentResolver = owner as ContentResolver,
                uri = source as Uri,
                observer = callback as umb,
                channel = request as o11,
            )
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
            // After the bitmap arrives, every path hands the callback exactly one value: the
            // current state, or null on failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            view.hideProgress()
            callback.invoke(null)
        }
    }

    private suspend fun runSourceFetch(
        interceptor: x73,
        fetchResult: cu8,
        components: cu8,
        imageRequest: yg5,
        data: Any?,
        options: cu8,
        eventListener: vg9,
    ): Any? {
        return interceptor.a(
            fetchResult.a as bt9,
            components.a as ov1,
            imageRequest,
            data,
            options.a as lr7,
            eventListener,
        )
    }

    /** Executes the request, stores the image in the memory cache when allowed and builds the success result. */
    private suspend fun runCachedResult(
        interceptor: x73,
        imageRequest: yg5,
        data: Any?,
        options: lr7,
        eventListener: vg9,
        memoryCacheKey: kx6?,
        chain: cq8?,
    ): Any {
        val result = interceptor.b(imageRequest, data, options, eventListener)
        val systemCallbacks = interceptor.b
        // Registers the component callbacks once while the image loader is alive.
        synchronized(systemCallbacks) {
            val imageLoader = (systemCallbacks.b as WeakReference<*>).get() as zp8?
            if (imageLoader != null) {
                if (systemCallbacks.e == null) {
                    val appContext = imageLoader.a.a
                    systemCallbacks.e = appContext
                    appContext.registerComponentCallbacks(systemCallbacks.d as pi)
                }
            } else {
                systemCallbacks.l()
            }
        }
        val cacheHolder = interceptor.d
        var cached = false
        // The image goes into the memory cache only when all three conditions hold and the cache
        // exists.
        if (memoryCacheKey != null && imageRequest.i.b && result.a.b()) {
            val memoryCache = (cacheHolder.b as zp8).c()
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any>()
                // The extras always carry the sampled flag; the disk cache key is added only when
                // one exists.
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                if (diskCacheKey != null) extras["coil#disk_cache_key"] = diskCacheKey
                val image = result.a
                val extrasCopy = ekd.c(extras)
                synchronized(memoryCache.c) {
                    val size = image.a()
                    // A negative size aborts before insertion. The exception leaves the lock and
                    // propagates, so nothing is marked cached.
                    if (size < 0L) throw IllegalStateException("Image size must be non-negative: $size")
                    memoryCache.a.d(memoryCacheKey, image, extrasCopy, size)
                    cached = true
                }
            }
        }
        val outImage = result.a
        val outDataSource = result.c
        // The memory cache key is reported only when the image was actually stored, so callers
        // never get a key for an uncached image.
        val cacheKey = if (cached) memoryCacheKey else null
        val diskCacheKey = result.d
        val isSampled = result.b
        val placeholderCached = chain != null && chain.b
        return a5a(outImage, imageRequest, outDataSource, cacheKey, diskCacheKey, isSampled, placeholderCached)
    }

    /** Emits the animator duration scale each time the observed setting changes. */
    private suspend fun runContentObserver(
        collector: g84,
        context: Context,
        contentResolver: ContentResolver,
        uri: Uri,
        observer: umb,
        channel: o11,
    ) {
        // The observer is registered before waiting, and the finally block unregisters it on
        // normal end, cancellation or error.
        contentResolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = j11(channel)
            // Each pass waits for the next channel element, discards it and reads the setting
            // fresh. The value falls back to 1f when the setting is absent, so a change of 0.5 to
            // 1 emits 1.0.
            while (iterator.b()) {
                iterator.c()
                val durationScale = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale",
                    1f
                )
                collector.a(durationScale)
            }
        } finally {
            contentResolver.unregisterContentObserver(observer)
        }
    }
}
