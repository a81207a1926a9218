/*
 * Drives the share screen's preview, saving and exit. On first attach it checks that every request
 * has either a cached bitmap or a file path; if so it shows a preview chosen from the watermark
 * flags and the pro-check callbacks and asks for read/write permissions, and if not it leaves the
 * screen. When onStateChanged reports the screen as visible, it saves the unwatermarked requests
 * in a coroutine, updates save counters, then reports success or error on the primary dispatcher.
 * savedUri carries the saved result into both that report and the back-press analytics. The
 * presenter is passed to subscriptionsManager.postResult on first attach and to postFailure on
 * destroy, when its coroutine job is also cancelled.
 */
package com.norrebex.persona.share.presenter

import android.content.Context
import android.net.Uri
import unnamed.ResourceHolder3
import unnamed.ShareNotifier
import analytics.core.ObserverRegistry
import unnamed.PrefsStore
import unnamed.AppGraph
import unnamed.ImageLoader
import app.image.uploadBitmapUri
import unnamed.SaveStats
import unnamed.GalleryExporter
import unnamed.StringResources
import unnamed.PurchaseManager2
import unnamed.BitmapCache
import unnamed.BitmapLoader2
import unnamed.Analytics
import unnamed.EditorArgs
import app.navigation.OfferCounter
import unnamed.StateListener
import unnamed.NamedValue2
import unnamed.SaveToRollEvent
import unnamed.Analytics4
import unnamed.ShareRequest
import com.norrebex.gradient.photo.ui.core.view.StatusView
import com.norrebex.persona.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import share.viewstate.ShareView
import unnamed.Router
import app.share3.ShareSettings

/**
 * Requests may be null or empty, which makes the screen exit. Only the exact source "face_screen"
 * enables the free-photos status and the offer counting. isDemo suppresses those and the app-wide
 * saved count.
 */
@InjectViewState
class SharePresenter constructor(private val appContext: Context,
                                 val dispatchersProvider: ResourceHolder3,
                                 private val resourceManager: StringResources,
                                 private val bitmapManager: BitmapLoader2,
                                 private val objectsCache: Analytics,
                                 private val bitmapCache: BitmapCache,
                                 private val galleryExporter: GalleryExporter,
                                 val analyticsManager: Analytics4,
                                 private val performanceTracer: ShareNotifier,
                                 private val subscriptionsManager: PurchaseManager2,
                                 private val preferencesManager: PrefsStore,
                                 private val router: Router,
                                 val requests: Array<ShareRequest>?,
                                 val source: String?,
                                 private val name: String?,
                                 val withoutWatermark: Boolean,
                                 private val isDemo: Boolean) : MvpPresenter<ShareView>(), CoroutineScope, StateListener {

    companion object {
        /**
         * Declared in the companion as an extension, so it reads the instance's source.
         */
        private fun SharePresenter.isFaceScreen(): Boolean {
            return source == "face_screen"
        }
    }

    /**
     * Cleared to false whenever a save run ends or showError runs.
     */
    var saving = false
    val settings = ShareSettings(this)
    /**
     * Uri of the first bitmap saved in the latest save run, or of the last file-path export in it.
     * It stays null if nothing was written, which onSaved treats as failure and handleBack as
     * nothing to report.
     */
    var savedUri: Uri? = null

    /**
     * Cancelled in onDestroy, which stops every coroutine this presenter launched, including an
     * unfinished save.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines launched from this presenter share one SupervisorJob, so the failure of one does
     * not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.scheduler + job

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // For example, two requests where one has neither a cached bitmap nor a file path make
        // reqList null, so the screen exits.
        val reqList = requests.takeIf { it != null && it.isNotEmpty() }
                        ?.takeIf { it.all { request -> bitmapCache.get(request.imageKey) != null || request.filePath != null } }

        if (reqList != null) {
            subscriptionsManager.postResult(this)
            // The free-photos status appears only for non-demo face-screen sessions and only when
            // the callback value is not exactly true.
            subscriptionsManager.checkPro { onlyWatermark: Any? ->
                if (!isDemo && isFaceScreen() && onlyWatermark != true) {
                    viewState.showFreePhotosStatus(OfferCounter.getRemainingOffers(preferencesManager))
                }
            }
            // With withoutWatermark set, the preview is the lowest-order unwatermarked request and
            // Save stays disabled.
            if (withoutWatermark) {
                showPreviewImage(reqList)
                viewState.disableSave()
                viewState.showSocialIcons { viewState.showRoot() }
            } else {
                // If the callback value is not true, the preview is the lowest-order watermarked
                // request. It shows that request's cached bitmap, or its file path as text when no
                // bitmap is cached; a true value shows the unwatermarked preview instead.
                subscriptionsManager.checkPro { onlyWatermark: Any? ->
                    if (onlyWatermark != true) {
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
            // Runs on both preview paths, without waiting for the pro-check callbacks.
            viewState.requestReadWritePermissions()
        } else {
            router.exit()
        }
    }
    /**
     * Takes the unwatermarked request with the lowest order, for example order 1 out of orders 3
     * and 1. It prefers the cached bitmap and otherwise decodes the file path. Nothing is shown if
     * there is no such request or no bitmap results.
     */
    fun showPreviewImage(reqList: Array<ShareRequest>) {
        reqList.filter { it.withoutWatermark }.minByOrNull { request -> request.order }?.let { request ->
            bitmapCache.get(request.imageKey)?.let { bitmap ->
                viewState.showBitmap(bitmap)
            } ?: ImageLoader.loadBitmap(appContext, request.filePath!!)?.let { bitmap ->
                viewState.showBitmap(bitmap)
            }
        }
    }

    /**
     * Only a visible state acts. At least one unwatermarked request must exist, and each of them
     * needs a cached bitmap or a file path; watermarked requests are not checked.
     */
    override fun onStateChanged(visible: Boolean) {
        if (visible) {
            val reqList = requests?.takeIf { it.filter { request -> request.withoutWatermark }.isNotEmpty() }
                    ?.takeIf {
                        it.filter { request -> request.withoutWatermark }
                                .all { request -> bitmapCache.get(request.imageKey) != null || request.filePath != null }
                    }
            if (reqList != null) {
                showPreviewImage(reqList)
                // The full array is passed, and saveImages keeps only the unwatermarked entries
                // because of the true argument.
                saveImages(requests, true, visible)
            } else {
                router.exit()
            }
        }
    }

    /**
     * The job is cancelled before super.onDestroy, so no save callback reaches the view
     * afterwards.
     */
    override fun onDestroy() {
        subscriptionsManager.postFailure(this)
        job.cancel()
        super.onDestroy()
    }

    /**
     * The back press is always consumed: the analytics event is sent only after a save produced a
     * uri, and the screen exits in every case.
     */
    fun handleBack(): Boolean {
        if (savedUri != null) {
            analyticsManager.track(NamedValue2(source))
        }
        router.exit()
        return true
    }

    /**
     * Leaves the screen ready for a retry: error status shown, progress hidden, Save visible and
     * enabled.
     */
    fun showError() {
        viewState.updateStatus(StatusView.ExportStatus.Error(resourceManager.getString(R.string.error_title),
            resourceManager.getString(R.string.label_share_status_fail)))
        viewState.hideProgress()
        viewState.showSave()
        viewState.enableSave()
        saving = false
    }

    /**
     * This withoutWatermark parameter shadows the property. Matching requests are saved in
     * ascending order on the scheduler, then onSaved runs on the primary dispatcher. A null array
     * does nothing.
     */
    fun saveImages(requests: Array<ShareRequest>?, withoutWatermark: Boolean, visibilityUpdated: Boolean) {
        if (requests != null) {
            viewState.disableSave()
            // On success it logs SaveToRollEvent with a camera or gallery origin and the category,
            // and shows the social icons. Otherwise it shows the same error status as showError
            // and re-enables Save.
            fun onSaved() {
                viewState.showRoot()
                viewState.hideProgress()
                ObserverRegistry.refreshAll()
                if (savedUri != null) {
                    val meta = objectsCache.params[EditorArgs.KEY] as EditorArgs?
                    val isFromCamera = meta?.params?.get("from_camera") as Boolean? == true
                    val cameraSource = if (isFromCamera) "camera" else "gallery"
                    val category = meta?.params?.get("category") as String?
                    analyticsManager.track(SaveToRollEvent(source, cameraSource, category))
                    viewState.showSocialIcons { viewState.showRoot() }
                } else {
                    viewState.updateStatus(StatusView.ExportStatus.Error(
                            resourceManager.getString(R.string.error_title),
                            resourceManager.getString(R.string.label_share_status_fail)))
                    viewState.showSave()
                    viewState.enableSave()
                }
                saving = false
            }

            launch {
                // Reset so that the result reflects only this run.
                savedUri = null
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
                                // Counted once per saved bitmap, so three matching images add
                                // three offers.
                                if (!isDemo && withoutWatermark && source == "face_screen") {
                                    OfferCounter.incrementOfferCount(preferencesManager)
                                }
                                if (!isDemo && withoutWatermark) {
                                    val appPreferences = AppGraph.preferences()
                                    // saved_count goes to the app-wide preferences for non-demo
                                    // unwatermarked saves, while NUMBER_OF_SAVED_PHOTOS below
                                    // counts every saved bitmap.
                                    appPreferences.putInt("saved_count", SaveStats.getOtherSaves(appPreferences) + 1)
                                }
                                preferencesManager.putInt("NUMBER_OF_SAVED_PHOTOS", SaveStats.getPhotoSaves(preferencesManager) + 1)
                                subscriptionsManager.checkPro { onlyWatermark: Any? ->
                                    if (onlyWatermark != true) { viewState.showRateOurAppDialog() }
                                }
                                bitmapCache.put(null, request.imageKey)
                            } else {
                                // Unlike the bitmap branch, this one overwrites savedUri on each
                                // export and does not touch the offer or saved_count counters.
                                request.filePath?.let {
                                    savedUri = GalleryExporter.exportToGallery(galleryExporter, it, 0, false, 4)
                                    preferencesManager.putInt("NUMBER_OF_SAVED_PHOTOS", SaveStats.getPhotoSaves(preferencesManager) + 1)
                                    subscriptionsManager.checkPro { onlyWatermark: Any? ->
                                        if (onlyWatermark != true) { viewState.showRateOurAppDialog() }
                                    }
                                }
                            }
                        }
                // Launched only after the loop finishes, so onSaved sees the final savedUri. If an
                // upload throws, this line is never reached.
                this@SharePresenter.launch(dispatchersProvider.primaryDispatcher) {
                    onSaved()
                }
            }
        }
    }
}
