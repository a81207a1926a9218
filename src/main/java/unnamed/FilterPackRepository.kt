/*
 * Loads filter pack descriptions from a bundled JSON asset and reports whether each pack's image
 * has been downloaded. It also decodes the pack images into a path-keyed cache and renders one
 * preview of a source bitmap per pack. loadFilterPacks fills filterModels, which
 * getFilterAvailability reads. loadBitmaps fills bitmaps, which applyFilters walks, so previews
 * follow the order of the last loadBitmaps call. Pack images are read from
 * filesDir/packs/<mnemonicName>.png.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel

import java.io.File
import java.util.Collections
import jp.co.cyberagent.android.gpuimage.GPUImage
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class FilterPackRepository(
    @JvmField val context: Context,
    private val jsonParser: JsonParser3,
    private val dispatcher: BitmapLoader2,
    @JvmField val prefsStore: PrefsStore,
    @JvmField val appScope: ResourceHolder3,
    val downloadCache: TypedDelegate2,
    filterFactory: FilterFactory
) : CoroutineScope {

    private val filterModels = mutableListOf<FilterJsonModel>()
    /**
     * Explicit states that take precedence over the computed ones. Iterating a synchronizedMap is
     * not locked by the map itself, so readers must hold its monitor.
     */
    @JvmField val filterStates = Collections.synchronizedMap(mutableMapOf<String, Availability>())
    private val bitmaps = mutableListOf<Bitmap?>()
    private val bitmapCache = ConcurrentHashMap<String, Bitmap>()
    @JvmField val filteredBitmaps = mutableListOf<Bitmap?>()
    private var renderer: GPUImage? = null

    // Guards the one-time parsing of the bundled filter packs.
    private val mutex = Mutex()

    override val coroutineContext: CoroutineContext
        get() = StringUtils.createDispatcherContext(appScope.primaryDispatcher, appScope.primaryDispatcher)

    /**
     * Computed states come first, in filterModels order, and then filterStates entries overwrite
     * or append by key. Example: with models A and B where only A's file exists, and filterStates
     * holding {B=AVAILABLE}, the result is {A=AVAILABLE, B=AVAILABLE}. Duplicate filter keys keep
     * the last model's state.
     */
    fun getFilterAvailability(): LinkedHashMap<String, Availability> {
        val availableFilters = LinkedHashMap(
            filterModels
                .map { filterModel ->
                    val availability = if (isFilterAvailable(filterModel)) {
                        Availability.AVAILABLE
                    } else {
                        Availability.UNAVAILABLE
                    }
                    filterModel.filter to availability
                }
                .toMap()
        )

        synchronized(filterStates) { filterStates.forEach { (key, value) -> availableFilters[key] = value } }
        return availableFilters
    }

    fun requestFilter(filterModel: FilterJsonModel, onError: (Throwable) -> Unit) {
        synchronized(filterStates) {
            launch(block = FilterLoadCoroutine(this, filterModel, onError, null, 10) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The path is returned even when decoding yields null, so the caller can still tell which file
     * was tried.
     */
    suspend fun loadFilterBitmap(filterModel: FilterJsonModel): Pair<Bitmap?, String> {
        val filterPath = "${context.filesDir}/packs/${filterModel.mnemonicName}.png"
        val absolutePath = File(filterPath).absolutePath

        val bitmap = BitmapScaler2.decodeBitmap(
            dispatcher,
            absolutePath,
            Bitmap.Config.ARGB_8888
        )

        return bitmap to absolutePath
    }

    /**
     * Failed loads stay as null entries so positions match models. They are not cached, so the
     * next call tries again. The result replaces the contents of the shared bitmaps list, and that
     * same list is returned, so callers hold a list that later calls change.
     */
    suspend fun loadBitmaps(models: List<FilterJsonModel>): MutableList<Bitmap?> {
        val bitmaps = models.map { filterModel ->
            val filterPath = "${context.filesDir}/packs/${filterModel.mnemonicName}.png"
            val absolutePath = File(filterPath).absolutePath
            var bitmap = bitmapCache[absolutePath]
            // A recycled bitmap can no longer be drawn, so it is treated as a cache miss and
            // decoded again.
            if (bitmap?.isRecycled == true) {
                bitmap = null
            }
            if (bitmap == null) {
                bitmap = loadBitmap(
                    dispatcher,
                    absolutePath,
                    128
                )

                if (bitmap != null) {
                    bitmapCache[absolutePath] = bitmap
                }
            }
            bitmap
        }.toMutableList()

        this.bitmaps.clear()
        this.bitmaps += bitmaps
        return this.bitmaps
    }

    /**
     * The mutex makes concurrent first callers parse only once, because later callers see a
     * non-empty list. If the asset fails to open, the exception propagates and the list stays
     * empty for a retry. The internal mutable list is returned directly.
     */
    suspend fun loadFilterPacks(): MutableList<FilterJsonModel> = mutex.withLock {
        if (filterModels.isEmpty()) {
            val jsonAsset = context.assets.open("new_filter_packs_4.json")
            val filterJson = jsonAsset.bufferedReader().use { it.readText() }
            filterModels.addAll(jsonParser.parseList(FilterJsonModel::class.java, filterJson))
        }
        filterModels
    }

    fun isFilterAvailable(model: FilterJsonModel): Boolean {
        // The key must match the URL under which downloadCache stores the download job. No job, or
        // a completed one, counts as loaded.
        val modelUrl = "https://cdn.example/res/filters/ios_fixed/" + model.name + "/" + model.filter + ".png"

        val downloadJob = (downloadCache.target as Map<*, *>)[modelUrl] as kotlinx.coroutines.Job?
        val isLoaded = downloadJob == null || downloadJob.isCompleted

        val filterPath = "${context.filesDir}/packs/${model.mnemonicName}.png"
        val filterFile = File(filterPath)

        // File.length() is 0 for a missing file, so absent and empty files both count as not
        // present.
        val isExist = filterFile.length() > 0
        return isLoaded && isExist
    }

    /**
     * A null thumbnail yields a null preview, so filteredBitmaps indexes stay aligned with
     * bitmaps. The adds run in index order after clear, so each add appends.
     */
    fun applyFilters(bitmap: Bitmap) {
        filteredBitmaps.clear()
        renderer = GPUImage(context)
        bitmaps.forEachIndexed { index, bm ->
            if (bm != null) {
                val filter = FilterFactory.createFilter(
                    SourceImage(
                        originalBitmap = bm,
                        layers = CommonUtils.singletonMap(100, "default")
                    )
                ) as ImageBlendFilter
                filter.loadBitmap(bm)
                renderer?.setFilter(filter)
                filteredBitmaps.add(index, renderer?.getBitmapWithFilterApplied(bitmap))
            } else {
                filteredBitmaps.add(index, null)
            }
        }
    }

    companion object {

        @JvmStatic
        fun trackTap(url: String, filter: String) {
            // If the url cannot be parsed as an HTTP URL, the host is reported as "unknown".
            AppGraph.sessionAnalytics().dispatchEvent(
                AnalyticsEvent7(
                    1,
                    1,
                    "tap",
                    url.toHttpUrlOrNull()?.host ?: "unknown",
                    filter
                )
            )
        }
    }
}
