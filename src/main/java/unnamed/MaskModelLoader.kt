/*
 * Builds an engine that runs a mask over a photo and returns the engine's output as a bitmap. It
 * also forwards every analytics callback to a delegate. applyMask chooses one of three lazily
 * built providers by the mask's type. It fills in the face box from landmarkSource, the male flag
 * from gender and a model url from resolveModelUrl, then wraps the runner in a BitmapProcessor6
 * and keeps it in renderer for later calls. segment runs a mask named "segmentation" through
 * applyMask. logRequestEvent can also write "preprocess:" entries into a processing log.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

class MaskModelLoader(
    @JvmField val context: Context,
    resourceHolder: ResourceHolder3,
    @JvmField val fileStore: ColorPalette,
    @JvmField val modelStore: ConfigHolder3,
    @JvmField val maskConfig: InferenceRunnerFactory,
    private val textResolver: PrefsStore,
    private val gender: Gender,
    private val landmarkSource: FaceRect,
    private val delegate: AnalyticsEventSink,
    private val analyticsHolder: RouterHelper?,
    private val cacheKeyPrefix: String?
) : AnalyticsEventSink {

    /**
     * Without a holder or prefix, logRequestEvent only forwards to the delegate.
     */
    constructor(
        context: Context,
        resourceHolder: ResourceHolder3,
        fileStore: ColorPalette,
        modelStore: ConfigHolder3,
        maskConfig: InferenceRunnerFactory,
        textResolver: PrefsStore,
        gender: Gender,
        landmarkSource: FaceRect,
        delegate: AnalyticsEventSink
    ) : this(context, resourceHolder, fileStore, modelStore, maskConfig, textResolver, gender, landmarkSource, delegate, null, null)

    /**
     * Cached urls are looked up by blend name plus a size suffix, and only for masks whose url is
     * a ModelUrl.Process. For example, blend name "soft" with scale 2 gives the key "soft2". For a
     * FullCropMask, a null scale adds nothing to the key.
     */
    private val labelCache = mutableMapOf<String, String>()
    /**
     * Keys are the crop type name, a dash and the scale. An AlignedMask whose key is present here
     * gets skipLoading = true.
     */
    private val sessionLabels = mutableMapOf<String, Any>()
    /**
     * Holds the engine from the last build in applyMask. It is reused as is when the next mask has
     * no name.
     */
    private var renderer: BitmapProcessor6? = null
    /**
     * The three providers differ only in the index given to ProviderFactory2. Index 0 serves
     * FullCropMask and AlignedMask, 1 serves FullImageMask, and 2 serves every other mask type.
     */
    private val lazyMaskEngine = LazyFactory.create(ProviderFactory2(this, 0))
    private val lazyTextEngine = LazyFactory.create(ProviderFactory2(this, 1))
    private val lazyDefaultEngine = LazyFactory.create(ProviderFactory2(this, 2))

    companion object {
        // Appends label as a "label" query parameter to the url the ModelUrl runs against: url for
        // an Exec, processUrl for a Process. It returns a copy with all other fields kept.
        // Uri.Builder appends rather than replaces and percent-encodes the value.
        fun withCacheLabel(url: ModelUrl, label: String): ModelUrl {
            return when (url) {
                is ModelUrl.Exec -> {
                    val newUrl = Uri.parse(url.url).buildUpon().appendQueryParameter("label", label).toString()
                    url.copy(url = newUrl)
                }
                is ModelUrl.Process -> {
                    val newUrl = Uri.parse(url.processUrl).buildUpon().appendQueryParameter("label", label).toString()
                    url.copy(processUrl = newUrl)
                }
            }
        }
    }

    /**
     * Returns the bitmap loaded from the engine's output path, or null when processing gives no
     * result or no path. A new engine is built whenever the mask has a name or none exists yet,
     * and the previous engine is released first.
     */
    suspend fun applyMask(bitmap: Bitmap, mask: BaseMask): Bitmap? {
        // The face box handed to each engine: the landmark box's own edges.
        val faceBox = RectF(landmarkSource.left, landmarkSource.top, landmarkSource.right, landmarkSource.bottom)
        var engine = renderer
        if (mask.name != null || engine == null) {
            engine?.release()
            when (mask) {
                is FullCropMask -> {
                    val runner = (lazyMaskEngine.value as Invoker).apply(mask, MaskParams(
                        name = mask.name,
                        url = resolveModelUrl(mask),
                        cachedUrl = if (mask.url is ModelUrl.Process) labelCache[mask.blend.name + (mask.scale ?: "")] else null,
                        isMale = gender == Gender.MALE,
                        shouldDetectFace = faceBox,
                        scale = mask.scale
                    ))
                    engine = BitmapProcessor6(context, runner, textResolver)
                }
                is AlignedMask -> {
                    // For example, a crop type named CENTER with scale 2 gives "CENTER-2".
                    val nameKey = mask.cropType.name + "-" + mask.scale
                    val skipLoading = sessionLabels[nameKey] != null
                    val runner = (lazyMaskEngine.value as Invoker).apply(mask, MaskParams(
                        name = mask.name,
                        url = resolveModelUrl(mask),
                        cachedUrl = if (mask.url is ModelUrl.Process) labelCache[mask.blend.name + mask.scale] else null,
                        isMale = gender == Gender.MALE,
                        shouldDetectFace = faceBox,
                        scale = mask.scale,
                        skipLoading = skipLoading
                    ))
                    engine = BitmapProcessor6(context, runner, textResolver)
                }
                is FullImageMask -> {
                    // Uses the second provider and its own parameter type. Its cache key takes
                    // maxSize where the other masks take scale, and a null maxSize adds nothing.
                    val runner = (lazyTextEngine.value as Invoker).apply(mask, LipMaskParams(
                        name = mask.name,
                        url = resolveModelUrl(mask),
                        cachedUrl = if (mask.url is ModelUrl.Process) labelCache[mask.blend.name + (mask.maxSize ?: "")] else null,
                        isMale = gender == Gender.MALE,
                        shouldDetectFace = faceBox,
                        maxSize = mask.maxSize,
                        minSize = mask.minSize,
                        scale = mask.scale
                    ))
                    engine = BitmapProcessor6(context, runner, textResolver)
                }
                else -> {
                    // Any other mask type gets only the mask and the face box, with no url or
                    // cache lookup.
                    val runner = (lazyDefaultEngine.value as Invoker).apply(mask, faceBox)
                    engine = BitmapProcessor6(context, runner, textResolver)
                }
            }
        }
        renderer = engine
        engine.ensurePipeline()
        // retryProcess returns a pair whose first element is the output file path.
        val result = renderer?.let { BitmapProcessor6.retryProcess(it, bitmap) } ?: return null
        val path = result.first as String?
        @Suppress("UNUSED_VARIABLE") val label = result.second as String?
        return path?.let { ImageLoading.loadBitmap(context, it, false) }
    }

    /**
     * The photo's segmentation from the body-skin masks' result (MonetizationRepository.requestOffers),
     * made as the graph's skin segmenter makes it (SkinSegmentationProcessor): the mask named
     * "segmentation" run on the photo scaled to 640 wide. Null when the request failed, offered no such
     * mask or its run gave no result. The mask made is the session's segmentation mask.
     */
    suspend fun segment(result: Any?, photo: Bitmap): Bitmap? {
        // A null result, or one that is not a Result, makes the cast throw instead of returning
        // null.
        @Suppress("UNCHECKED_CAST")
        val segmentation = (result as Result<List<BaseMask>>).getOrNull()?.firstOrNull { it.name == "segmentation" } ?: return null
        // The session field is written only when a bitmap comes back, so a failed run leaves the
        // earlier segmentation mask in place.
        return applyMask(BitmapScaler.scale(photo, 640), segmentation)?.also { AppHolder.getInstance().session.segmentationMask = it }
    }

    /**
     * When the mask asks for label caching, appends the label stored under "cached_label_for_"
     * plus the mask's name. A missing or blank label leaves the url unchanged. Other mask types
     * throw IllegalStateException; applyMask never sends them here.
     */
    private fun resolveModelUrl(mask: BaseMask): ModelUrl {
        if (mask is FullCropMask) {
            val url = mask.url
            return if (mask.shouldCacheLabel) {
                val label = Strings2.readPrefixed("cached_label_for_", mask.name, textResolver) ?: return url
                if (StringSplitter.isBlank(label)) url else withCacheLabel(url, label)
            } else url
        } else if (mask is AlignedMask) {
            val url = mask.url
            return if (mask.shouldCacheLabel) {
                val label = Strings2.readPrefixed("cached_label_for_", mask.name, textResolver) ?: return url
                if (StringSplitter.isBlank(label)) url else withCacheLabel(url, label)
            } else url
        } else if (mask is FullImageMask) {
            val url = mask.url
            return if (mask.shouldCacheLabel) {
                val label = Strings2.readPrefixed("cached_label_for_", mask.name, textResolver) ?: return url
                if (StringSplitter.isBlank(label)) url else withCacheLabel(url, label)
            } else url
        } else {
            error("Mask ${mask.name} doesn't support remote url")
        }
    }
    
    /**
     * This and every callback below forward unchanged to delegate; only logRequestEvent does more.
     */
    override fun logErrorEvent(name: String, error: Throwable?, protocol: NetworkProtocol) {
        delegate.logErrorEvent(name, error, protocol)
    }

    override fun onBitmapLoaded(name: String, bitmap: Bitmap?, protocol: NetworkProtocol) {
        delegate.onBitmapLoaded(name, bitmap, protocol)
    }

    override fun compressScratch(bitmap: Bitmap, name: String): Bitmap? {
        return delegate.compressScratch(bitmap, name)
    }

    override fun logDetailedEvent(
        name: String, code: Int, value: String, detail: String?, time: Long?, protocol: NetworkProtocol
    ) {
        delegate.logDetailedEvent(name, code, value, detail, time, protocol)
    }

    /**
     * Records "preprocess:" plus the event name under cacheKeyPrefix in the holder's
     * ProcessingSession log. For example, name "model" first creates ["preprocess:model"], and
     * later events append to that list. Nothing is recorded when the holder or the prefix is null.
     */
    override fun logRequestEvent(
        name: String, value: String, detail: String?, extra: String?, time: Long?, protocol: NetworkProtocol
    ) {
        delegate.logRequestEvent(name, value, detail, extra, time, protocol)
        analyticsHolder?.apply {
            val map = (target as ProcessingSession).processingLog
            cacheKeyPrefix?.let { key ->
                if (map.containsKey(key)) {
                    map[key]?.add("preprocess:$name")
                } else {
                    map[key] = mutableListOf("preprocess:$name")
                }
            }
        }
    }

    override fun logCompletedEvent(name: String, value: String?, time: Long?, protocol: NetworkProtocol) {
        delegate.logCompletedEvent(name, value, time, protocol)
    }

    override fun logStatusEvent(
        name: String, code: Int, value: String, detail: String?, time: Long?, protocol: NetworkProtocol
    ) {
        delegate.logStatusEvent(name, code, value, detail, time, protocol)
    }

    override fun handleStartExport(
        name: String, code: Int, value: String, detail: String?, time: Long?, protocol: NetworkProtocol
    ) {
        delegate.handleStartExport(name, code, value, detail, time, protocol)
    }

    override fun logTimedEvent(
        name: String, value: String, detail: String?, time: Long?, protocol: NetworkProtocol
    ) {
        delegate.logTimedEvent(name, value, detail, time, protocol)
    }

    override fun logResponseEvent(
        name: String, code: Int, value: String, detail: String?, time: Long?, protocol: NetworkProtocol
    ) {
        delegate.logResponseEvent(name, code, value, detail, time, protocol)
    }
}
