/*
 * Holds the state of the viral-photo flow: photos picked through addImages, a processing run
 * started by onShareClicked or refresh, and the Compose and flow fields the screens read. A run
 * decodes the picked URIs and sends them with currentItem to the AI tools client on the appConfig
 * dispatcher. It then either stores the first result bitmap and raises openSaveScreen, or puts the
 * error into statusState. animateProgress moves progress toward 1 over a set time and touches
 * nothing else. The companion stamps a logo near the bottom of a bitmap and writes the stamped
 * JPEG to the cache directory, returning a FileProvider URI for sharing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrebex.gradient.photo.model.ViralItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppInfo2 as AppInfo

class ShareImageViewModel : ViewModel() {
    /**
     * Must be assigned before it is read; a read before assignment throws.
     */
    lateinit var viralItem: ViralItem

    /**
     * Resolved on first access and cast to FeatureRepository; the cast throws if the instance has
     * another type.
     */
    private val firstLazy: FeatureRepository by lazy { ModeDispatcher2.getLazyInstance().featureRepository.value as FeatureRepository }
    // A Lazy field: DeferredTask2's save reads it as vm.appConfig.getValue().
    @JvmField val appConfig: Lazy<ResourceHolder3> = lazy { AppGraph.dispatchers() }
    private val secondLazy: Router by lazy { AppGraph.router() }
    private val thirdLazy: Analytics4 by lazy { AppGraph.featureAnalytics() }
    val eventBus: AnalyticsTracker4 by lazy { AppGraph.analytics() }

    // Set while the result is being saved (DeferredTask2's save, BeautificationSaveCoroutine); the
    // viral screens draw their loading overlay from it.
    @JvmField val isLoading = mutableStateOf(false)

    init {
        // Created but never stored.
        MutableSharedFlow<Unit>()
    }

    /**
     * Picked photos as URI strings, newest first; onShareClicked reads them when a run starts.
     */
    @JvmField val imageUris = mutableStateOf<List<String>>(emptyList())
    @JvmField val currentItem = mutableStateOf<ViralItem?>(null)
    @JvmField val progress = mutableStateOf(0f)
    // Read by ViralFragment's processing screen: one-shot navigation events and the status line.
    @JvmField val closeScreen = mutableStateOf(false)
    @JvmField val openSaveScreen = mutableStateOf(false)
    @JvmField val statusState = mutableStateOf<Any?>(null)
    @JvmField val resultBitmap = MutableStateFlow<Bitmap?>(null)
    val shareUri = MutableStateFlow<Uri?>(null)
    val shareState = MutableStateFlow<Any?>(null)
    val isSharing = MutableStateFlow(false)
    internal val events = MutableSharedFlow<Any>()

    val isSaving = MutableStateFlow(false)

    val isReady = MutableStateFlow(false)
    internal val navigationEvents = MutableSharedFlow<Unit>()

    /**
     * The chosen-photo event is sent whenever an item is current, even when the limit lets no
     * image in.
     */
    fun addImages(maxAllowedImages: Int, uris: List<Uri>) {
        val limit = maxAllowedImages - imageUris.value.size
        // When no room is left (limit zero or below), no image is taken. With max 5 and 3
        // already picked, 2 are taken.
        val safeLimit = if (limit > 0) limit else 0
        // There is no duplicate check, so a URI already in the list is added again and counts
        // against the limit.
        val slice = uris.take(safeLimit).toMutableList()

        val stringUris = slice.map { it.toString() }
        // New images go in front of the ones already picked
        imageUris.value = stringUris + imageUris.value

        // Fire analytics
        currentItem.value?.let { item ->
            eventBus.trackEvent(ViralChoosedPhotoEvent(item.categoryId, item.id, item.sectionIndex))
        }
    }

    fun onShareClicked() {
        // Clears the previous share URI and progress before the run so the screens do not show
        // stale values.
        shareUri.value = null
        progress.value = 0f

        currentItem.value?.let { item ->
            eventBus.trackEvent(ViralProcessingStartedEvent(item.categoryId, item.id, item.sectionIndex))
        }

        // appConfig.value builds the dispatcher holder on first use; each call launches a new run,
        // and an earlier run is not cancelled.
        viewModelScope.launch(appConfig.value.config) {
            // currentItem is read again inside the coroutine; if it is null by then, nothing is
            // sent.
            val item = currentItem.value ?: return@launch
            val context = BitmapUtils.appContext
            // The picked photos, decoded; one that does not decode is left out.
            val bitmaps = ArrayList(imageUris.value.mapNotNull { uri ->
                try {
                    // A stream that opens but does not decode yields null and is dropped by
                    // mapNotNull as well.
                    context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    null
                } catch (e: SecurityException) {
                    null
                }
            })
            // Upload, processing and the result's download on the AI tools' API client.
            val client = ModeDispatcher2.getLazyInstance().aiToolsClient.value as TelveLioClient
            val response = client.processViralItem(item, bitmaps)
            if (response.isSuccess) {
                progress.value = 1f
                // Only the first entry of photosUrls becomes the result.
                resultBitmap.value = response.photosUrls[0]
                openSaveScreen.value = true
            } else {
                // The processing screen shows the error under its progress ring.
                statusState.value = response.errorMessage
            }
        }
    }

    /** Run when the processing screen opens (ViralFragment.renderScreen's effect). */
    fun refresh() {
        onShareClicked()
    }

    /**
     * Takes 2000 steps of 0.0005, which add up to 1, and the wait uses integer division: 10000 ms
     * gives 5 ms a step, while anything under 2000 ms gives no wait. The cap keeps progress at 1
     * if it started above 0.
     */
    suspend fun animateProgress(durationMillis: Long) {
        repeat(2000) {
            delay(durationMillis / 2000)
            val next = progress.value + 0.0005f
            progress.value = if (next > 1f) 1f else next
        }
    }

    companion object {
        fun addWatermark(bitmap: Bitmap): Bitmap {
            val context = BitmapUtils.appContext
            // The !! throws if the drawable cannot be loaded.
            val logoDrawable = ResourceUtils.getTintedDrawable(context, R.drawable.aitool_landmark)!!
            val logoBitmap = logoDrawable.toBitmap()

            val logoWidth = logoBitmap.width
            val logoHeight = logoBitmap.height
            val ratio = logoWidth.toFloat() / logoHeight

            // Drawing goes onto a mutable ARGB_8888 copy, so the passed bitmap is left unchanged.
            val resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

            // The logo width is 21.3% of the image width, and its height follows the aspect ratio:
            // a 1000 px wide image with a 200x100 logo gives 213 by 106.
            val targetWidth = (bitmap.width * 0.213f).toInt()
            val scaledLogo = BitmapRegion.resize(logoBitmap, targetWidth)
            val watermarkWidth = targetWidth.toFloat()
            val targetHeight = (watermarkWidth / ratio).toInt()

            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
            }

            val canvas = Canvas(resultBitmap)
            // Centred horizontally and placed 18 px above the bottom edge, both measured from
            // scaledLogo's size.
            val xPos = (bitmap.width - scaledLogo.width) / 2f
            val yPos = (bitmap.height - scaledLogo.height - 18).toFloat()

            // The whole logoBitmap is scaled into a destination of watermarkWidth by targetHeight
            // when it is drawn.
            canvas.drawBitmap(
                logoBitmap,
                Rect(0, 0, logoBitmap.width, logoBitmap.height),
                RectF(xPos, yPos, watermarkWidth + xPos, targetHeight + yPos),
                paint
            )

            return resultBitmap
        }

        fun saveBitmapToCache(context: Context, bitmap: Bitmap): Uri? {
            val processedBitmap = addWatermark(bitmap)
            // The timestamp name gives a new file on each call; nothing here deletes older files.
            val tempFile = File(
                context.cacheDir,
                "share_img_${System.currentTimeMillis()}.jpg"
            )

            return try {
                // Writes JPEG at quality 100; use closes the stream even if writing throws.
                FileOutputStream(tempFile).use { out ->
                    processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                try {
                    // The authority must match a FileProvider declared in the manifest as
                    // packageName.fileprovider; otherwise getUriForFile throws and null is
                    // returned.
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        tempFile
                    )
                } catch (e: Exception) {
                    // Errors are logged only in debug builds; the caller only sees null.
                    if (AppInfo.isDebug) {
                        AppLogger.instance.error(
                            source = "AIToolsViewModel",
                            t = e
                        )
                    }
                    null
                }
            } catch (e: IOException) {
                // An IOException while writing also yields null, and the partly written file stays
                // in the cache.
                if (AppInfo.isDebug) {
                    AppLogger.instance.error(
                        source = "AIToolsViewModel",
                        t = e
                    )
                }
                null
            }
        }
    }
}
