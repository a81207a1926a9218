package com.norrebex.persona.share.presenter

import android.content.Context
import android.net.Uri
import analytics.core.DispatcherProvider
import analytics.core.LoggerFactory
import analytics.core.ObserverRegistry
import analytics.core.PreferenceStore
import app.di3.ServiceLocator
import app.image.loadBitmapBlocking
import app.image.uploadBitmapUri
import app.media.getNumberOfSavedPhotos
import app.media.util.GalleryExporter
import app.media.util.ResourceStringProvider
import app.media3.AppUtils
import app.navigation.BillingClient
import app.navigation.BitmapCache
import app.navigation.ImageLoader
import app.navigation.KeyValueStore
import app.navigation.OfferCounter
import app.navigation.VisibilityListener
import app.share2.BackPressedFromSave
import app.share2.ShareEvent
import app.share2.ShareEventTracker
import unnamed.ShareRequest
import com.norrebex.gradient.photo.ui.core.view.StatusView
import com.norrebex.persona.R
import feature.meta.FeatureMeta
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import share.viewstate.ShareView
import wrapper.Router

@InjectViewState
class SharePresenter constructor(appContext: Context,
                                 private val dispatchersProvider: DispatcherProvider,
                                 private val resourceManager: ResourceStringProvider,
                                 private val bitmapManager: ImageLoader,
                                 private val objectsCache: KeyValueStore<FeatureMeta>,
                                 private val bitmapCache: BitmapCache,
                                 private val galleryExporter: GalleryExporter,
                                 private val analyticsManager: ShareEventTracker,
                                 private val performanceTracer: LoggerFactory,
                                 private val subscriptionsManager: BillingClient,
                                 private val preferencesManager: PreferenceStore,
                                 private val router: Router,
                                 private val requests: Array<ShareRequest>?,
                                 private val source: String?,
                                 private val name: String?,
                                 private val withoutWatermark: Boolean,
                                 private val isDemo: Boolean) : MvpPresenter<ShareView>(), CoroutineScope, VisibilityListener {

    companion object {
        private fun SharePresenter.isFaceScreen(): Boolean {
            return source == "face_screen"
        }
    }

    var saving = false
    private var savedUri: Uri? = null

    /**
     * Each access builds a new SupervisorJob, so coroutines launched from this presenter share no
     * parent job and the failure of one does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.getDefaultDispatcher() + SupervisorJob()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Null when requests is null or empty, or when any request has neither a cached bitmap nor
        // a file path. In that case the screen exits.
        val reqList = requests.takeIf { it != null && it.isNotEmpty() }
                        ?.takeIf { it.all { request -> bitmapCache.get(request.imageKey) != null || request.filePath != null } }

        if (reqList != null) {
            subscriptionsManager.consume(this)
            subscriptionsManager.disconnect { onlyWatermark ->
                if (!isDemo && isFaceScreen() && !onlyWatermark) {
                    viewState.showFreePhotosStatus(OfferCounter.getRemainingOffers(preferencesManager))
                }
            }
            // When the session is already unwatermarked, the preview is the unwatermarked image
            // and saving starts disabled.
            if (withoutWatermark) {
                showPreviewImage(reqList)
                viewState.disableSave()
                viewState.showSocialIcons { viewState.showRoot() }
            } else {
                subscriptionsManager.disconnect { onlyWatermark ->
                    if (!onlyWatermark) {
                        // The preview is the watermarked request with the lowest order. The check
                        // at attach time means filePath was non-null whenever that request had no
                        // cached bitmap.
                        reqList.filter { !it.withoutWatermark }.minByOrNull { request -> request.order }?.let { request ->
                            bitmapCache.get(request.imageKey)
                                    ?.let { bitmap -> viewState.showBitmap(bitmap) }
                                    ?: viewState.showText(request.filePath!!)
                        }
                    } else {
                        showPreviewImage(reqList)
                    }
                }
            }
            viewState.requestReadWritePermissions()
        } else {
            router.exit()
        }
    }
    fun showPreviewImage(reqList: Array<ShareRequest>) {
        // This falls back to decoding the file on the calling thread when the bitmap is no longer
        // cached.
        reqList.filter { it.withoutWatermark }.minByOrNull { request -> request.order }?.let { request ->
            bitmapCache.get(request.imageKey)?.let { bitmap ->
                viewState.showBitmap(bitmap)
            } ?: loadBitmapBlocking(request.filePath!!, ServiceLocator.appContext)?.let { bitmap ->
                viewState.showBitmap(bitmap)
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Only unwatermarked requests are checked here, because the save below is limited to
            // them by passing true.
            val reqList = requests?.takeIf { it.filter { request -> request.withoutWatermark }.isNotEmpty() }
                    ?.takeIf {
                        it.filter { request -> request.withoutWatermark }
                                .all { request -> bitmapCache.get(request.imageKey) != null || request.filePath != null }
                    }
            if (reqList != null) {
                showPreviewImage(reqList)
                saveImages(requests, true, visible)
            } else {
                router.exit()
            }
        }
    }

    override fun onDestroy() {
        subscriptionsManager.acknowledgePurchase(this)
        super.onDestroy()
    }

    fun handleBack(): Boolean {
        // The back event is tracked only after a save has produced a uri.
        if (savedUri != null) {
            analyticsManager.trackShare(BackPressedFromSave(source))
        }
        router.exit()
        return true
    }

    fun showError() {
        viewState.updateStatus(StatusView.ExportStatus.Error(resourceManager.getResourceString(R.string.error_title),
            resourceManager.getResourceString(R.string.label_share_status_fail)))
        viewState.hideProgress()
        viewState.showSave()
        viewState.enableSave()
        // Clearing the flag allows the user to try saving again.
        saving = false
    }

    fun saveImages(requests: Array<ShareRequest>?, withoutWatermark: Boolean, visibilityUpdated: Boolean) {
        if (requests != null) {
            viewState.disableSave()
            fun onSaved() {
                viewState.showRoot()
                viewState.hideProgress()
                ObserverRegistry.refreshAll()
                if (savedUri != null) {
                    val meta = objectsCache.get(source.toString())
                    // A missing from_camera key counts as gallery. A value that is present but not
                    // a Boolean makes the cast throw.
                    val isFromCamera = meta?.data?.get("from_camera") as Boolean? == true
                    val cameraSource = if (isFromCamera) "camera" else "gallery"
                    val category = meta?.data?.get("category") as String?
                    analyticsManager.trackShare(ShareEvent(source, cameraSource, category))
                    viewState.showSocialIcons { viewState.showRoot() }
                } else {
                    viewState.updateStatus(StatusView.ExportStatus.Error(
                            resourceManager.getResourceString(R.string.error_title),
                            resourceManager.getResourceString(R.string.label_share_status_fail)))
                    viewState.showSave()
                    viewState.enableSave()
                }
                saving = false
            }

            launch {
                // Reset so the outcome reflects only this run.
                savedUri = null
                // Sorting by ascending order makes the first kept uri belong to the lowest-order
                // request.
                requests.filter { withoutWatermark == it.withoutWatermark }
                        .sortedWith(OrderComparator())
                        .forEach { request ->
                            val bitmap = bitmapCache.get(request.imageKey)
                            if (bitmap != null) {
                                // Every image is saved, but only the first uri is kept
                                if (savedUri == null) {
                                    savedUri = uploadBitmapUri(bitmapManager, bitmap, request.filename)
                                } else {
                                    uploadBitmapUri(bitmapManager, bitmap, request.filename)
                                }
                                // The offer counter advances once per saved image, for non-demo
                                // unwatermarked face_screen saves only.
                                if (!isDemo && withoutWatermark && source == "face_screen") {
                                    OfferCounter.incrementOfferCount(preferencesManager)
                                }
                                if (!isDemo && withoutWatermark) {
                                    val appPreferences = ServiceLocator.preferencesManager()
                                    appPreferences.putInt("saved_count", AppUtils.getSavedCount(appPreferences) + 1)
                                }
                                // This counter advances for every image saved from a bitmap, demo
                                // sessions included.
                                preferencesManager.putInt("NUMBER_OF_SAVED_PHOTOS", preferencesManager.getNumberOfSavedPhotos() + 1)
                                subscriptionsManager.disconnect { onlyWatermark ->
                                    if (!onlyWatermark) { viewState.showRateOurAppDialog() }
                                }
                                // The cached bitmap is dropped after upload, so a later save of
                                // the same request takes the file-path branch.
                                bitmapCache.put(null, request.imageKey)
                            } else {
                                request.filePath?.let {
                                    // In this branch each export replaces savedUri, so the last
                                    // exported file's uri wins.
                                    savedUri = galleryExporter.exportToGallery(it, 0)
                                    preferencesManager.putInt("NUMBER_OF_SAVED_PHOTOS", preferencesManager.getNumberOfSavedPhotos() + 1)
                                    subscriptionsManager.disconnect {onlyWatermark ->
                                        if (!onlyWatermark) { viewState.showRateOurAppDialog() }
                                    }
                                }
                            }
                        }
                // onSaved runs only after every request in the loop has been processed.
                this@SharePresenter.launch(dispatchersProvider.getIoDispatcher()) {
                    onSaved()
                }
            }
        }
    }
}
