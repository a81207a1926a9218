/*
 * Holds one of three coroutine bodies in one object: a constructor fixes `kind` and stores its
 * arguments in shared untyped slots, and `run` casts those slots back and dispatches to the
 * matching body. Kind 1 forwards its arguments to the interceptor's `a`. Kind 2 runs the
 * interceptor's `b`, registers callbacks under a lock, may write the image to the memory cache,
 * and wraps everything in an `a5a`. Kind 3 keeps a content observer registered while it reads a
 * global setting once per channel element and passes each reading to the collector.
 */
package unnamed.librarykinds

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
import unnamed.*

/**
 * Coroutine bodies for loading editor layers, decoding and memory-caching images,
 * and emitting the animator duration scale whenever its setting changes.
 *
 * Moved verbatim from unnamed.ImageLoadCoroutine (see README: library kinds): kinds 1-3 with the
 * constructors only they use. Kind 1 is Coil 3's EngineInterceptor fetch step and kind 2 its intercept body
 * (execute, memory-cache write, SuccessResult), both internal to coil-core (served by the pom, not callable
 * from app code); kind 3 is compose-ui's animation-scale flow (getAnimationScaleFlowFor: a ContentObserver on
 * animator_duration_scale). No project file builds ImageLoadCoroutine under any name. Kind 0 is in
 * unbuiltkinds/ImageLoadCoroutineUnbuiltKinds. Left out of the build.
 */
class ImageLoadCoroutineLibraryKinds {
    // Set once by the constructor. `run` treats 1 and 2 as their own bodies and sends every other
    // value to the content-observer body.
    private val kind: Int
    // A nullable `var` because the kind 3 constructor never assigns it; kinds 1 and 2 store the
    // interceptor here.
    private var scope: Any? = null
    // The meaning of these slots depends on `kind`. For example, `owner` holds the fetch result
    // for kind 1, the image request for kind 2 and the content resolver for kind 3.
    private val owner: Any
    private val source: Any
    private val callback: Any
    private val request: Any?
    private val context: Any?
    private val value: Any?


    constructor(
        interceptor: x73,
        fetchResult: cu8,
        components: cu8,
        imageRequest: yg5,
        data: Any?,
        options: cu8,
        eventListener: vg9,
    ) {
        // Kind 1 layout: the request data goes in `value`, the options holder in `request` and the
        // event listener in `context`.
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
        // Kind 2 puts some arguments in different slots from kind 1: data in `request`, the memory
        // cache key in `value`, options in `callback` and the chain in `context`.
        kind = 2
        scope = interceptor
        owner = imageRequest
        request = data
        value = memoryCacheKey
        source = eventListener
        callback = options
        context = chain
    }

    // Kind 3 leaves `value` null and `scope` unset. Inside this constructor, `this.context` is
    // needed because the parameter shadows the field.
    constructor(contentResolver: ContentResolver, uri: Uri, observer: umb, channel: o11, context: Context) {
        kind = 3
        owner = contentResolver
        source = uri
        callback = observer
        request = channel
        this.context = context
        value = null
    }

    // Each cast holds only because it reads a slot with the type that this kind's constructor
    // stored there. `receiver` is used only by kind 3, as the collector.
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? =
        when (kind) {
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

    // Unwraps the `a` of each of the three `cu8` holders to the type the interceptor's `a`
    // expects, and passes the other arguments through unchanged.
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
            // A non-null `e` marks the registration as done, so later calls skip it. If the weak
            // reference no longer yields a loader, `l()` runs instead.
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
        // The write happens only if there is a key and both checks pass. Otherwise `cached` stays
        // false and no key is reported.
        if (memoryCacheKey != null && imageRequest.i.b && result.a.b()) {
            val memoryCache = (cacheHolder.b as zp8).c()
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                if (diskCacheKey != null) extras["coil#disk_cache_key"] = diskCacheKey
                val image = result.a
                val extrasCopy = ekd.c(extras)
                synchronized(memoryCache.c) {
                    val size = image.a()
                    // A negative size throws out of the whole method before anything is stored.
                    if (size < 0L) throw IllegalStateException("Image size must be non-negative: $size")
                    memoryCache.a.d(memoryCacheKey, image, extrasCopy, size)
                    cached = true
                }
            }
        }
        val outImage = result.a
        val outDataSource = result.c
        // The result reports the key only when the write happened. A null key or a missing memory
        // cache both give null here.
        val cacheKey = if (cached) memoryCacheKey else null
        val diskCacheKey = result.d
        val isSampled = result.b
        // False whenever there is no chain.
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
        // Registered before the loop starts. The `finally` unregisters it even when the loop ends
        // through cancellation or an exception from the collector.
        contentResolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = j11(channel)
            // The loop runs once per element the iterator yields. The value from `c()` is
            // discarded, so each element only triggers a fresh read.
            while (iterator.b()) {
                iterator.c()
                // The value read falls back to 1f when the setting is absent.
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
