/*
 * Turns a selected mask into a processed bitmap for the editor. processMask checks the network
 * gate, picks an input bitmap, builds or reuses a BitmapProcessor6 around one of three renderer
 * engines, and runs it to get a result file path. If the mask is still currentMask when the path
 * arrives, loadBitmapFor decodes that file, caches it by mask key and posts it through bitmap and
 * isReady. Progress and failures reach observers through isLoading and errorMessage, all written
 * with postValue, so the suspend functions may run off the main thread. The processor is shared
 * across calls and is released when a new one replaces it and when the view model is cleared.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.util.LruCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib
import kotlinx.coroutines.delay
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * renderer supplies a fallback input bitmap through its result, and faceDetectorFactory supplies
 * the face box edges passed to every engine.
 */
class MaskLoadingViewModel(
    private val renderer: ImageFetchOperation,
    private val faceDetectorFactory: FaceRect,
) : ViewModel(),
    CoroutineOwner,
    BitmapEvents {

    /**
     * BitmapEvents callbacks are accepted and dropped, so bitmaps reach observers only through
     * loadBitmapFor.
     */
    override fun onBitmapEvent(bitmap: Bitmap?, bitmapType: String) {}

    /**
     * Releasing and then nulling the processor keeps the released instance from being picked up by
     * the keep branch in processMask.
     */
    override fun onCleared() {
        processor?.release()
        processor = null
        super.onCleared()
    }

    // CoroutineOwner's scope is the view model's own.
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Each state is exposed read-only, and every write in this class goes through postValue.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _bitmap = MutableLiveData<Bitmap?>()
    val bitmap: LiveData<Bitmap?>
        get() = _bitmap

    private val _isReady = MutableLiveData<Boolean>()
    val isReady: LiveData<Boolean>
        get() = _isReady

    /**
     * Processor from the last processMask call, kept across calls; it is replaced and released
     * when the new mask has a name, and becomes null when building fails.
     */
    private var processor: BitmapProcessor6? = null

    /**
     * Callers assign this, not this class; processMask posts a result only when the finished
     * mask's name still matches it, so an earlier, slower request cannot overwrite a newer
     * selection.
     */
    @JvmField var currentMask: BaseMask? = null

    /**
     * Input bitmap of the previous processMask call, reused whenever the next call gets no
     * faceBitmap.
     */
    private var lastBitmap: Bitmap? = null

    /**
     * Last source in processMask's input chain, tried after faceBitmap, lastBitmap and
     * renderer.result.
     */
    private var fallbackBitmap: Bitmap? = null

    // The network gate: isEnabled answers whether a connection (or the repository health check)
    // is there; the editor's components build it, as for ElreLioFragment.featureGuard.
    private val landmarkProvider: ScopedFeatureGate by lazy { ModeDispatcher2.getLazyInstance().components.exportPipeline }
    // The app's service locators: AppComponentGetter 23 (string resources), AppGraph (preferences,
    // and the screens' analytics parameters through its core services).
    private val stringResources by lazy { AppComponentGetter(23).invoke() as StringResources }
    private val prefs by lazy { AppGraph.preferences() }
    private val prefs2 by lazy { AppGraph.preferences() }
    private val prefs3 by lazy { AppGraph.preferences() }
    private val prefs4 by lazy { AppGraph.preferences() }

    /**
     * loadBitmapFor reads the editor arguments from this store's params under "editor".
     */
    private val sessionStore by lazy { AppGraph.get().core.permissionChecker() }
    // What MaskRendererProvider builds the engines from: the config store, the processing service and
    // the model cache the editor's graph hands every mask loader (DependencyFactory2 12/14 ->
    // MaskModelLoader's modelStore, fileStore and maskConfig).
    @JvmField val mediaRepository: Lazy<ConfigHolder3> = lazy { ModeDispatcher2.getLazyInstance().parameterStore() }
    @JvmField val modelLoader: Lazy<ColorPalette> = lazy { ModeDispatcher2.getLazyInstance().components.assetCache }
    @JvmField val resultCache: Lazy<InferenceRunnerFactory> = lazy { ModeDispatcher2.getLazyInstance().historyStore() }
    // The three engines, as MaskModelLoader's ProviderFactory2 0/1/2: remote masks, lip masks, the rest.
    private val maskRendererFactory by lazy { MaskRendererProvider(this, 0).invoke() as Invoker }
    private val secondaryMaskRendererFactory by lazy { MaskRendererProvider(this, 1).invoke() as Invoker }
    private val defaultMaskRendererFactory by lazy { MaskRendererProvider(this, 2).invoke() as Invoker }

    /**
     * Result file path of the latest successful run per mask key; masks whose key() is empty all
     * share the "" entry.
     */
    private val resultsByMask = mutableMapOf<String, String?>()
    private val bitmapCache = LruBitmapCache(15)
    private val extraBitmapCache = LruBitmapCache(15)
    private val secondaryBitmapCache = LruCache<String, Bitmap>(30)
    private val bitmapCache2 = mutableMapOf<String, String?>()

    /**
     * Holds a fresh random UUID per mask name, replaced on every successful run of a FullMask or
     * FullImageDuoMask.
     */
    private val maskUuids = mutableMapOf<String, String>()
    /**
     * Cached process URLs read as cachedUrl, keyed by the blend name followed by the mask's scale
     * or maxSize, as each branch builds it; e.g. blend "soft" with scale 2 reads "soft2".
     */
    private val optionValues = mutableMapOf<String, String>()
    private val extraOptionValues = mutableMapOf<String, String?>()
    private val secondaryOptionValues = mutableMapOf<String, String?>()

    /**
     * Fixed, so every isMale handed to the engines is false.
     */
    private val gender = Gender.FEMALE

    /**
     * With the gate off, it posts an error and returns before loading starts. A null result path
     * ends loading; otherwise the path is stored under the mask key and handed to loadBitmapFor
     * only while the mask is still current.
     */
    suspend fun processMask(mask: BaseMask, faceBitmap: Bitmap?, faceIntensity: Float) {
        if (!landmarkProvider.isEnabled()) {
            _errorMessage.postValue(stringResources.getString(StringResources2.error_network_no_internet_connection))
            return
        }
        _isLoading.postValue(true)
        val key = mask.key()
        // The cast to Bitmap? throws if renderer.result holds some other non-null type, rather
        // than falling through to fallbackBitmap.
        val inputBitmap = faceBitmap ?: lastBitmap ?: renderer.result as Bitmap? ?: fallbackBitmap
        lastBitmap = inputBitmap

        val scheme = mask.name
        // The face box handed to each engine: the landmark box's own edges, as in MaskModelLoader.applyMask.
        val faceDetectorType = RectF(faceDetectorFactory.left, faceDetectorFactory.top, faceDetectorFactory.right, faceDetectorFactory.bottom)
        val currentProcessor = processor
        // The current processor is only kept when the mask has no id
        processor = if (scheme == null && currentProcessor != null) {
            currentProcessor
        } else {
            currentProcessor?.release()
            try {
                val context = BitmapUtils.appContext
                // The engine follows the mask type: crop, aligned and background masks use the
                // remote engine with MaskParams, full-image masks use the lip engine with
                // LipMaskParams, and any other type uses the default engine with only the face
                // box.
                when (mask) {
                    is FullCropMask -> {
                        // cachedUrl is looked up only for ModelUrl.Process; for other URL types
                        // the engine gets null.
                        val maskRenderer = maskRendererFactory.apply(
                            mask,
                            MaskParams(
                                name = mask.name,
                                url = remote(mask),
                                cachedUrl = if (mask.url is ModelUrl.Process) optionValues[mask.blend.name + (mask.scale ?: "")] else null,
                                isMale = gender == Gender.MALE,
                                shouldDetectFace = faceDetectorType,
                                scale = mask.scale
                            ),
                        )
                        BitmapProcessor6(context, maskRenderer, prefs)
                    }

                    is AlignedMask -> {
                        val maskRenderer = maskRendererFactory.apply(
                            mask,
                            MaskParams(
                                name = mask.name,
                                url = remote(mask),
                                cachedUrl = if (mask.url is ModelUrl.Process) optionValues[mask.blend.name + mask.scale] else null,
                                isMale = gender == Gender.MALE,
                                shouldDetectFace = faceDetectorType,
                                scale = mask.scale,
                                maskProcessing = null,
                            ),
                        )
                        BitmapProcessor6(context, maskRenderer, prefs)
                    }

                    is BackgroundMask -> {
                        // Here the key is the blend name alone, with no scale suffix.
                        val maskRenderer = maskRendererFactory.apply(
                            mask,
                            MaskParams(
                                name = mask.name,
                                url = remote(mask),
                                cachedUrl = if (mask.url is ModelUrl.Process) optionValues["" + mask.blend.name] else null,
                                isMale = gender == Gender.MALE,
                                shouldDetectFace = faceDetectorType,
                                maskProcessing = mask.processing
                            )
                        )
                        BitmapProcessor6(context, maskRenderer, prefs)
                    }

                    is FullImageMask -> {
                        val maskRenderer = secondaryMaskRendererFactory.apply(
                            mask,
                            LipMaskParams(
                                name = mask.name,
                                url = remote(mask),
                                cachedUrl = (if (mask.url is ModelUrl.Process) optionValues[mask.blend.name + (mask.maxSize ?: "")] else null),
                                isMale = gender == Gender.MALE,
                                shouldDetectFace = faceDetectorType,
                                maxSize = mask.maxSize,
                                minSize = mask.minSize,
                                scale = mask.scale,
                                shouldSendBbox = mask.shouldSendBbox,
                            ),
                        )
                        BitmapProcessor6(context, maskRenderer, prefs)
                    }

                    else -> {
                        val maskRenderer = defaultMaskRendererFactory.apply(mask, faceDetectorType)
                        BitmapProcessor6(context, maskRenderer, prefs)
                    }
                }
            } catch (t: Throwable) {
                // A failed build is recorded, loading ends and processor stays null; the old
                // processor was already released above, so the call returns right after the
                // ensurePipeline line.
                FirebaseCrashlytics.getInstance().recordException(t)
                _isLoading.postValue(false)
                null
            }
        }
        // Runs for both a kept and a newly built processor before any bitmap is processed.
        processor?.ensurePipeline()
        val processor = processor ?: return
        val bitmap = lastBitmap
        (prefs as PrefsStore).getInt(3, true, "retry_count")
        // The pair's first value is the result file path, read as a nullable String.
        val result = processor.processBitmap(bitmap, faceIntensity, null)
        val path = result.first as String?
        if (path == null) {
            _isLoading.postValue(false)
            return
        }
        // Both mask types get a new id on every successful run, even when the result is not shown.
        if (mask is FullMask) {
            maskUuids[mask.name] = UUID.randomUUID().toString()
        }
        if (mask is FullImageDuoMask) {
            maskUuids[mask.name] = UUID.randomUUID().toString()
        }

        // Stored before the current-mask check, so a result for a deselected mask is still kept
        // under its key.
        resultsByMask[key] = path
        val lastMask = currentMask
        // Names are compared, not instances; a null currentMask fails the check unless the mask's
        // name is also null.
        if (lastMask?.name != mask.name) {
            _isLoading.postValue(false)
            return
        }
        val maskModel = mask
        val keepOriginal = result.second
        val maskKey = "mask_used_${maskModel.name}"
        (prefs as PrefsStore).putBoolean(maskKey, true)
        loadBitmapFor(mask, path, shouldNotifyAboutBitmapLoaded = false, shouldRemoveBitmapOnError = true)
    }

    /**
     * A null path returns before anything changes. Otherwise loading ends, the coroutine waits 300
     * ms, and then the file is decoded as ARGB_8888. A failed decode returns without posting, so
     * bitmap and isReady keep their old values.
     */
    suspend fun loadBitmapFor(
        mask: BaseMask,
        path: String?,
        shouldNotifyAboutBitmapLoaded: Boolean,
        shouldRemoveBitmapOnError: Boolean,
    ) {
        path ?: return
        val params = sessionStore.params["editor"] as EditorArgs?
        val fromCamera = params?.params?.get("from_camera") == true
        val key = mask.key()
        _isLoading.postValue(false)

        // delay suspends cancellably, so cancelling the view model's scope during the wait stops
        // the load.
        delay(300L)
        val bitmap = BeautificationLib.loadBitmap(path, Bitmap.Config.ARGB_8888)
        bitmap ?: return

        // Cached under the mask key before posting, so the cache already holds the bitmap when
        // observers receive it.
        bitmapCache.put(bitmap, key)
        _bitmap.postValue(bitmap)
        _isReady.postValue(true)
    }

    /**
     * For the four mask types that carry a URL, a stored non-blank label from
     * cached_label_for_<name> is appended when the mask sets shouldCacheLabel. Other types throw,
     * but processMask calls this only in those four branches.
     */
    fun remote(mask: BaseMask): ModelUrl = when (mask) {
        is FullCropMask -> {
            val url = mask.url
            if (mask.shouldCacheLabel) {
                val label = prefs.getString("cached_label_for_${mask.name}", null)
                if (!label.isNullOrBlank()) url.withLabel(label) else url
            } else {
                url
            }
        }

        is BackgroundMask -> {
            val url = mask.url
            if (mask.shouldCacheLabel) {
                val label = prefs.getString("cached_label_for_${mask.name}", null)
                if (!label.isNullOrBlank()) url.withLabel(label) else url
            } else {
                url
            }
        }

        is AlignedMask -> {
            val url = mask.url
            if (mask.shouldCacheLabel) {
                val label = prefs.getString("cached_label_for_${mask.name}", null)
                if (!label.isNullOrBlank()) url.withLabel(label) else url
            } else {
                url
            }
        }

        is FullImageMask -> {
            val url = mask.url
            if (mask.shouldCacheLabel) {
                val label = prefs.getString("cached_label_for_${mask.name}", null)
                if (!label.isNullOrBlank()) url.withLabel(label) else url
            } else {
                url
            }
        }

        else -> throw IllegalArgumentException("Mask ${mask.name} doesn't support remote url")
    }

    companion object {
        /**
         * The first matching type wins; most key by name, MaskItem by maskName, and unknown types
         * collapse to the empty string.
         */
        fun BaseMask.key(): String = when (this) {
            is FullCropMask -> name
            is PresetItem -> name
            is AlignedMask -> name
            is FullMask -> name
            is FullImageDuoMask -> name
            is MaskItem -> maskName
            is FullImageMask -> name
            is ResizeMask -> name
            else -> ""
        }

        /**
         * Exec rewrites url, Process rewrites only processUrl; e.g. "m?x=1" with label "a" becomes
         * "m?x=1&label=a", and an existing label parameter is not replaced but followed by a
         * second one.
         */
        fun ModelUrl.withLabel(label: String): ModelUrl = when (this) {
            is ModelUrl.Exec -> copy(Uri.parse(url).buildUpon().appendQueryParameter("label", label).toString())
            is ModelUrl.Process -> copy(
                processUrl = Uri.parse(processUrl).buildUpon().appendQueryParameter("label", label).toString(),
            )
        }
    }
}
