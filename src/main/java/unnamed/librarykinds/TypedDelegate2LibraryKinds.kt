package unnamed.librarykinds

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import java.io.IOException
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import unnamed.*

/**
 * Moved verbatim from unnamed.TypedDelegate2 (see README: library kinds). Kind 21 and the statics isNotification and
 * userFriendlyKey are firebase-messaging's NotificationParams (the bundle copy, "gcm.n."/"gcm.notification." key
 * fallback, getBoolean/getInteger/getJSONArray/getLocalizedString with "_loc_key"/"_loc_args"); the ConnectionFinder
 * role (find, planner) is OkHttp's sequential exchange finder (TCP then TLS attempts, deferred plans, suppressed
 * IOExceptions, "Canceled"); kind 24 is media3's PSSH atom (scheme UUID, version, data, key ids); kind 18 (getCacheValue,
 * newCacheKey) is Coil's memory cache service (strong then weak cache, unshareable images removed, hardware bitmaps
 * refused, cache key extras); schedulePrefetch is Compose foundation's lazy layout prefetch (layout state read
 * without observation); the ActivityResultCallback role (onActivityResult over a FragmentManager: the launched
 * fragment record polled, the result handed to the fragment found by its who) is androidx fragment's FragmentManager
 * result callback. NotificationParams' analyticsParams ("google.c.a." keys and "from") goes with kind 21. No
 * project file builds TypedDelegate2 with kind 18, 21 or 24 or over a ConnectionPlanner, and none calls these
 * members (project
 * callers: PersonaVideoView kind 23, MaskItemAdapter kind 12 via inflate, ServiceFactory4 the Context form, kind 2).
 * Left out of the build.
 */
class TypedDelegate2LibraryKinds : ConnectionFinder, androidx.activity.result.ActivityResultCallback<Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    companion object {

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // True when the flag is "1" under either the short or the long prefix.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun userFriendlyKey(key: String) {
            if (key.startsWith("gcm.n.")) {
                key.substring(6)
            }
        }

        @JvmStatic
        fun schedulePrefetch(delegate: TypedDelegate2, index: Int): PrefetchHandle {
            val host = delegate.target as LazyLayoutHost
            val snapshot = SnapshotScope.current()
            val readObserver = snapshot?.readObserver()
            // The layout state is read with observation suspended. The finally block restores the
            // previous snapshot state even if the read or cast throws.
            val previous = SnapshotScope.enterNonObservable(snapshot)
            // Read the layout state without registering a read observation.
            val layout = try {
                host.layoutState.value as MeasuredLayout
            } finally {
                SnapshotScope.restore(snapshot, previous, readObserver)
            }
            return host.prefetcher.schedule(index, layout.items, host.constraints, PrefetchCallback(index, layout))
        }
    }

    constructor(bundle: Bundle) {
        kind = 21
        // Copied so later changes to the caller's bundle are not seen here.
        target = Bundle(bundle)
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // "1" and any casing of "true" count as true; a null or missing value is false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun getInteger(key: String): Int? {
        val value = getString(key)
        // Null, empty or non-numeric values all give null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                userFriendlyKey(key)
                return null
            }
        }
        return null
    }

    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value!!)
            } catch (e: JSONException) {
                userFriendlyKey(key)
                return null
            }
        }
        return null
    }

    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val text = getString(key)
        if (!TextUtils.isEmpty(text)) {
            return text
        }
        val locKey = getString(key + "_loc_key")
        // Lookup order is: the plain text, then a string resource named by key_loc_key, formatted
        // with key_loc_args when that array is present.
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no such resource exists.
        if (identifier == 0) {
            userFriendlyKey(key + "_loc_key")
            return null
        }
        val array = getJSONArray(key + "_loc_args")
        val args: Array<String?>?
        if (array == null) {
            args = null
        } else {
            val length = array.length()
            val values = arrayOfNulls<String>(length)
            for (i in 0 until length) {
                values[i] = array.optString(i)
            }
            args = values
        }
        if (args == null) {
            return resources.getString(identifier)
        }
        try {
            return resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            userFriendlyKey(key)
            Arrays.toString(args)
            return null
        }
    }

    fun getString(key: String): String? {
        var resolvedKey = key
        val bundle: BaseBundle = target as Bundle
        // Fall back to the long "gcm.notification." prefix when the short key is absent.
        if (!bundle.containsKey(resolvedKey) && resolvedKey.startsWith("gcm.n.")) {
            val alternateKey = if (!resolvedKey.startsWith("gcm.n.")) {
                resolvedKey
            } else {
                resolvedKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                resolvedKey = alternateKey
            }
        }
        return bundle.getString(resolvedKey)
    }

    fun analyticsParams(): Bundle {
        val bundle = target as Bundle
        // The held bundle is left untouched. Keys are iterated on the original while removing from
        // the copy, so the set being iterated is never modified.
        val copy = Bundle(bundle)
        // Keep only analytics keys and the sender.
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    constructor(imageLoader: ImageLoaderCore, diagnostics: LoaderDiagnostics) {
        kind = 18
        target = imageLoader
    }

    fun getCacheValue(request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode): CacheValue? {
        val cachePolicy = request.memoryCachePolicy
        val precision = request.precision
        if (cachePolicy.readEnabled) {
            val memoryCache = (target as ImageLoaderCore).memoryCache()
            val isSampledDefault = false
            var value: CacheValue? = null
            if (memoryCache != null) {
                synchronized(memoryCache.lock) {
                    // The strong cache is checked first. The weak entries are consulted only on a
                    // miss, and the first weak reference whose image is still alive wins.
                    val strongEntry = ((memoryCache.strongCache.lru as LruStore).entries as LinkedHashMap<Any?, Any?>)[key] as StrongEntry?
                    value = if (strongEntry != null) {
                        CacheValue(strongEntry.image, strongEntry.extras)
                    } else {
                        null
                    }
                    if (value == null) {
                        val weakCache = memoryCache.weakCache
                        val weakEntries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (weakEntries != null) {
                            val count = weakEntries.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    value = null
                                    break
                                }
                                val weakEntry = weakEntries[index] as WeakEntry
                                val image = weakEntry.image.get() as CachedImage?
                                value = if (image != null) {
                                    CacheValue(image, weakEntry.extras)
                                } else {
                                    null
                                }
                                if (value != null) {
                                    break
                                }
                                index++
                            }
                            weakCache.cleanUpIfNeeded()
                        } else {
                            value = null
                        }
                    }
                    val found = value
                    // Images that cannot be shared are taken out of the cache once handed out.
                    if (found != null && !found.image.isShareable()) {
                        // This nests on the lock already held; JVM monitors are reentrant, so it
                        // does not block.
                        synchronized(memoryCache.lock) {
                            val lru = memoryCache.strongCache.lru as LruStore
                            val removed = (lru.entries as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // The LRU size is reduced by the removed entry's size so it stays
                                // equal to the sum of what remains.
                                lru.size = lru.currentSize() - lru.sizeOf(key, removed)
                                lru.entryRemoved(key, removed, null)
                            }
                            (memoryCache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                value = null
            }
            val cachedValue = value
            if (cachedValue != null) {
                val image = cachedValue.image
                val bitmapImage = image as? BitmapImageWrapper
                if (bitmapImage != null) {
                    val config = bitmapImage.bitmap.config
                    // A null bitmap config is treated as ARGB_8888, so only a real HARDWARE bitmap
                    // is rejected when the request disallows hardware bitmaps.
                    if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                        !(RequestExtras.fromRequest(request, RequestOptionKeys.allowHardware) as Boolean)
                    ) {
                        return null
                    }
                }
                // A key built with a size entry only matches a request for that exact size, so
                // transformed images are never reused at another size.
                val sizeKey = key.extras["coil#size"] as String?
                if (sizeKey != null) {
                    if (sizeKey != size.toString()) {
                        return null
                    }
                } else {
                    val isSampled = cachedValue.extras["coil#is_sampled"] as? Boolean
                    if ((isSampled ?: isSampledDefault) || size != TargetSize.ORIGINAL && precision != PrecisionMode.INEXACT) {
                        val width = image.width
                        val height = image.height
                        val maxSize = if (image is BitmapImageWrapper) {
                            RequestExtras.fromRequest(request, ImageOptionKeys.maxBitmapSize) as TargetSize
                        } else {
                            TargetSize.ORIGINAL
                        }
                        val requestedWidth = size.width
                        val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                        val maxWidth = maxSize.width
                        val targetWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                        val requestedHeight = size.height
                        val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                        val maxHeight = maxSize.height
                        val targetHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                        var multiplier = targetWidth.toDouble() / width
                        val heightMultiplier = targetHeight.toDouble() / height
                        // When either target side is unbounded (Int.MAX_VALUE), FIT is used
                        // whatever scale was asked for. Ordinal 0 keeps the larger of the two
                        // multipliers and ordinal 1 the smaller. Example: a 200x100 image with a
                        // 100x100 target gives multipliers 0.5 and 1.0. Ordinal 0 takes 1.0 with
                        // delta |100-100| = 0. Ordinal 1 takes 0.5 with delta |100-200| = 100.
                        val ordinal = (if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                        val delta: Int
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Failures.noBranch()
                                return null
                            }
                            if (multiplier < heightMultiplier) {
                                delta = Math.abs(targetWidth - width)
                            } else {
                                delta = Math.abs(targetHeight - height)
                                multiplier = heightMultiplier
                            }
                        } else if (multiplier > heightMultiplier) {
                            delta = Math.abs(targetWidth - width)
                        } else {
                            delta = Math.abs(targetHeight - height)
                            multiplier = heightMultiplier
                        }
                        // A difference of one pixel is accepted as rounding. Beyond that,
                        // precision ordinal 0 needs an exact 1.0 multiplier, and ordinal 1 accepts
                        // any image at least as large as needed (multiplier <= 1.0). In the
                        // example above, ordinal 1 scaling with precision 0 is rejected, while
                        // precision 1 is accepted.
                        if (delta > 1) {
                            val precisionOrdinal = precision.ordinal
                            if (precisionOrdinal != 0) {
                                if (precisionOrdinal != 1) {
                                    Failures.noBranch()
                                    return null
                                }
                                if (!(multiplier <= 1.0)) {
                                    return null
                                }
                            } else if (multiplier != 1.0) {
                                return null
                            }
                        }
                    }
                }
                return cachedValue
            }
        }
        return null
    }

    fun newCacheKey(request: LoadRequest, data: Any?, options: LoadOptions, listener: LoadListener): CacheKey? {
        val cachePolicy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        if (cachePolicy != CachePolicyMode.DISABLED) {
            val keyers: List<*> = (target as ImageLoaderCore).components.keyers
            val count = keyers.size
            var index = 0
            var cacheKey: String?
            while (true) {
                if (index >= count) {
                    cacheKey = null
                    break
                }
                val pair = keyers[index] as Pair<*, *>
                val keyer = pair.first as UriKeyer
                if ((pair.second as KClass<*>).isInstance(data)) {
                    // Keyers are tried in order; the first one whose class matches data and that
                    // returns a non-null key wins.
                    cacheKey = when (keyer.kind) {
                        0 -> {
                            val uri = data as ImageUri
                            if (uri.scheme == "android.resource") {
                                val configuration = options.context.resources.configuration
                                ImageUtils.supportedConfigs
                                // Only the night-mode bits of uiMode are kept, so day and night
                                // variants of a resource get separate keys.
                                val nightMode = configuration.uiMode and 0x30
                                "$uri:$nightMode"
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ImageUri
                            val scheme = uri.scheme
                            // A URI with no scheme is treated as a file path; any other non-file
                            // scheme, or a missing path, gives no key here.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else {
                                ImageUtils.supportedConfigs
                                // Asset files, and requests without addLastModified, get no key
                                // from this keyer.
                                if (uri.scheme == "file" && UriParts.pathSegments(uri).firstOrNull() == "android_asset" ||
                                    !(RequestExtras.fromOptions(options, ImageOptionKeys.addLastModified) as Boolean)
                                ) {
                                    null
                                } else {
                                    val filePath = UriParts.filePath(uri)
                                    if (filePath != null) {
                                        val fileSystem = options.fileSystem
                                        PathDefaults.separator
                                        // The last-modified time is part of the key, so an edited
                                        // file no longer matches its old cache entry.
                                        val lastModified = fileSystem.metadata(Globals.toPath(filePath)).lastModifiedAtMillis as Long?
                                        "$uri-$lastModified"
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                        else -> (data as ImageUri).value
                    }
                    if (cacheKey != null) {
                        break
                    }
                }
                index++
            }
            if (cacheKey == null) {
                return null
            }
            // With transformations, the size is added to a copy of the extras. The request's own
            // extras map is never modified.
            if (!(RequestExtras.fromRequest(request, ImageOptionKeys.transformations) as List<*>).isEmpty()) {
                val map = LinkedHashMap(extras)
                map["coil#size"] = options.size.toString()
                return CacheKey(cacheKey, map)
            }
            return CacheKey(cacheKey, extras)
        }
        return null
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ResultPayload
        val fragmentManager = target as FragmentManager
        // The launch record is consumed even when its fragment is no longer found, in which case
        // the result is dropped.
        val launchRecord = fragmentManager.mLaunchedFragments.pollFirst() as LaunchRecord?
        if (launchRecord != null) {
            val who = launchRecord.who
            val requestCode = launchRecord.requestCode
            val fragment: Fragment? = fragmentManager.mFragmentStore.findFragmentByWho(who)
            if (fragment != null) {
                fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
                return
            }
        }
    }

    override fun find(): PooledConnection? {
        var firstException: IOException? = null
        // Loops until the call is canceled. The first IOException is kept and later ones are
        // attached to it as suppressed, so the exception finally thrown carries every failed
        // route. It is rethrown only once hasMoreRoutes reports nothing left to try.
        while (!(target as ConnectionPlanner).call.canceled) {
            try {
                val attempt = (target as ConnectionPlanner).plan()
                if (!attempt.isReady) {
                    var result = attempt.connectTcp()
                    if (result.nextAttempt == null && result.failure == null) {
                        // TLS is attempted only when the TCP step produced neither a follow-up
                        // attempt nor a failure.
                        result = attempt.connectTls()
                    }
                    val nextAttempt = result.nextAttempt
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextAttempt != null) {
                        (target as ConnectionPlanner).deferredAttempts.addFirst(nextAttempt)
                        continue
                    }
                }
                return attempt.finish()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                if (!(target as ConnectionPlanner).hasMoreRoutes(null)) {
                    throw firstException
                }
            }
        }
        IoFailures.raise("Canceled")
        return null
    }

    override fun planner(): ConnectionPlanner {
        return target as ConnectionPlanner
    }

    constructor(schemeId: UUID, version: Int, data: ByteArray, keyIds: Array<UUID>) {
        kind = 24
        target = schemeId
    }
}
