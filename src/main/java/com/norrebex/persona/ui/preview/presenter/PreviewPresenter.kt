/*
 * Shows a finished, processing or unprocessed item according to the PreviewOptions it receives,
 * and sends the user back to the Live screen. onFirstViewAttach picks one of three display paths
 * from the options and subscribes to the router's preview_messages channel. The processing paths
 * hand work to a lazily built ItemViewModel, whose callbacks count processed items. loadOffer and
 * onBackPressed share the isReady flag: once the offer task or the remaining daily allowance sets
 * it, back goes straight to Live instead of asking for confirmation.
 */
package com.norrebex.persona.ui.preview.presenter

import a5.Router
import a5.RouterCommand
import a5.Subscription
import a8.BitmapManager
import a8.GalleryExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import android.content.Context
import android.net.Uri
import b5.ShowScreenCommand
import b7.getProcessedCount
import b7.setProcessedCount
import c8.App
import c8.Collections
import c8.LiveOptions
import c8.LiveScreen
import c8.PreviewOptions
import com.norrebex.persona.ui.widget.StatusView
import d8.OfferShownEvent
import d8.PreviewBackEvent
import d8.PreviewShownEvent
import d8.ProcessingSource
import d8.ProcessingStartedEvent
import da.ShareManager
import f8.StatusMessage
import f9.ProcessingMessage
import g7.toRectF
import g7.toSource
import g9.ResultCallback
import g9.routeResult
import h9.PreviewView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l7.ModelDependencies
import l8.ItemViewModel
import moxy.MvpPresenter
import moxy.presenterScope
import o8.CallbackWrapper
import p8.GalleryMessage
import q7.ProcessingModel
import q7.ProcessingRepository
import t8.LiveMessages
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PreviewPresenter(
    private val context: Context?,
    private val router: Router,
    private val shareManager: ShareManager,
    private val galleryExporter: GalleryExporter,
    private val options: PreviewOptions?,
    private val bitmapManager: BitmapManager
) : MvpPresenter<PreviewView>(), CoroutineScope {

    /**
     * Coroutines started with this presenter's own launch, such as showOffer in loadOffer, run on
     * the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private val repository: ProcessingRepository by lazy {
        ProcessingModel(
            ModelDependencies(),
            App.component.itemsSource()
        )
    }

    /**
     * With an itemId, this looks up the matching item in Collections.items and processes it with
     * the options' matrix converted to a RectF. first throws if no item has that id. Without an
     * itemId, the view model gets a null source. Only the processing branches of onFirstViewAttach
     * and their callbacks use it, so the lookup runs at that point.
     */
    private val itemViewModel: ItemViewModel by lazy {
        options?.itemId?.let {
            ItemViewModel(
                App.context,
                repository.process(Collections.items.first { item -> item.id == it },
                    options?.matrix?.toRectF()
                )
            )
        } ?: ItemViewModel(App.context, null)
    }

    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

    /**
     * Set only in loadOffer once content may be shown. onBackPressed skips the exit confirmation
     * while it is true.
     */
    private var isReady = false

    private var path: String? = options?.path
    private var videoUri: Uri? = null

    private var job: Job? = null
    private var awaitingResult: Boolean = false
    private var animate = true

    /**
     * Subscription to preview_messages; it is replaced in handleResult and released in onDestroy.
     */
    private var subscription : Subscription? = null

    /**
     * Hides progress on a Completed processing message and ignores every other message. It then
     * swaps the current subscription for one wrapping ResultCallback, so later messages no longer
     * reach this method directly.
     */
    private fun handleResult(message: Any) {
        if (message is ProcessingMessage) {
            when (message) {
                ProcessingMessage.Completed -> {
                    viewState.hideProgress()
                    awaitingResult = false
                }
                else -> {}
            }
        }
        subscription?.unsubscribe()
        subscription = router.subscribe("preview_messages", CallbackWrapper(ResultCallback(this), 4))
    }

    private fun routeFromResult(newOptions: PreviewOptions) {
        presenterScope.launch { routeResult(this@PreviewPresenter, newOptions) }
    }

    /**
     * Clears the gallery and resets live state over the router before the Live screen is shown.
     */
    private fun openLive() {
        router.publish("gallery_messages", GalleryMessage.Clear)
        router.publish("live_messages", LiveMessages.Reset)
        val liveOptions = LiveOptions()
        val screen = LiveScreen(liveOptions)
        router.execute(RouterCommand(ShowScreenCommand("Live", screen)))
    }

    fun logAndOpenLive() {
        val analytics = App.instance.analytics
        // A missing duration is logged as null and a missing fps as 0.
        analytics.log(ProcessingStartedEvent((options?.source ?: "").toSource(), options?.durationMs, options?.fps?:0))
        openLive()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Without options there is nothing to preview. The presenter goes to Live without
        // subscribing, so onDestroy has nothing to release.
        if (options == null) {
            openLive()
            return
        }

        subscription = router.subscribe("preview_messages", CallbackWrapper(this::handleResult, 4))

        App.instance.analytics.log(PreviewShownEvent)

        when {
            options.isCompleted -> {
                // With a secondary path, that path plays as the preview while the primary path
                // appears as a thumbnail or still image. Otherwise the primary path serves as
                // both.
                if (options.secondaryPath != null) {
                    if (options.thumbnailPath != null) {
                        viewState.showThumbnail(options.thumbnailPath, false)
                    }
                    else {
                        viewState.showImage(options.path, false)
                    }
                    viewState.showPreview(options.secondaryPath)
                }
                else {
                    viewState.showPreview(options.path)
                    if (options.thumbnailPath != null) {
                        viewState.showThumbnail(options.thumbnailPath, false)
                    } else {
                        viewState.showImage(options.path, false)
                    }
                }
            }
            options.isProcessing -> {
                // Both overlay and thumbnail are required because onShownPreview dereferences the
                // overlay with !!.
                if (options.overlay != null && options.thumbnailPath != null) {
                    viewState.showProcessingThumbnail(options.thumbnailPath, false)
                    viewState.showLoading()
                    itemViewModel.execute(this::onShownPreview)
                }
                else {
                    // Without an item id nothing can be processed, so only the image and the empty
                    // state are shown.
                    if (!options.itemId.isNullOrEmpty()) {
                        viewState.showPreview(options.path)
                        viewState.showLoading()
                        itemViewModel.execute(this::onProcessingStarted)
                    }
                    else {
                        viewState.showImage(options.path)
                        viewState.showEmpty()
                    }
                }
            }
            else -> {
                if (options.overlay != null) {
                    viewState.showOverlay(options.overlay)
                }
                viewState.showEmpty()
                // Only gallery sources get the original video and the playback controls.
                if (options.source.toSource() == ProcessingSource.GALLERY) {
                    viewState.showTitle(options.path, options.muted)
                    val videoUri = Uri.parse(options.originalVideoPath)
                    viewState.showVideoUri(videoUri, options.muted)
                    viewState.showControls()
                }
                else {
                    viewState.showTitle(options.path, options.muted)
                }
            }
        }
    }

    /**
     * Runs once the view model finishes executing. It raises the stored processed count, for
     * example from 4 to 5, mirrors it to the analytics user property and shows the overlay with
     * ShowCallback. options is non-null here because it is only scheduled after the null check in
     * onFirstViewAttach.
     */
    private fun onShownPreview() {
        val repo = App.instance
        val prefs = repo.prefs
        prefs.setProcessedCount(prefs.getProcessedCount() + 1)
        repo.analytics.setUserProperty("count_of_processed_content", repo.prefs.getProcessedCount())
        itemViewModel.show(options!!.overlay!!, 1f, true, ShowCallback(this))
    }

    /**
     * Does the same counting as onShownPreview, then processes the video at options.path with
     * ProcessCallback.
     */
    private fun onProcessingStarted() {
        val repo = App.instance
        val prefs = repo.prefs
        prefs.setProcessedCount(prefs.getProcessedCount() + 1)
        repo.analytics.setUserProperty("count_of_processed_content", repo.prefs.getProcessedCount())
        itemViewModel.processVideo(options!!.path, ProcessCallback(this))
    }

    /**
     * Always returns true, so back is always consumed. When ready, it goes straight to Live.
     * Otherwise it shows progress and asks for confirmation, hiding progress again if the user
     * declines.
     */
    fun onBackPressed() : Boolean {
        if (isReady) {
            openLive()
        }
        else {
            viewState.showProgress()
            viewState.confirmExit(animate) {
                if (it) {
                    // isReady is read again at confirmation time because loadOffer may have set it
                    // while the dialog was open. In that case the back event is not logged.
                    if (!isReady) {
                        App.instance.analytics.log(PreviewBackEvent)
                    }
                    openLive()
                }
                else {
                    viewState.hideProgress()
                }
            }
        }
        return true
    }

    /**
     * The offer event is logged only while not yet ready. If offerTask succeeds with true, content
     * is unlocked at once; otherwise a per-day allowance of 5 decides. Only a success listener is
     * attached, so a failed task changes nothing here.
     */
    fun loadOffer() {
        if (!isReady) {
            App.instance.analytics.log(OfferShownEvent)
        }
        App.instance.offerTask().addOnSuccessListener {
            if (it) {
                viewState.showContent()
                isReady = true
            }
            else {
                viewState.showEmpty()

                val prefs = App.instance.prefs

                val currentDate = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(Date())
                val lastDate = prefs.getString("offer_last_date", "") ?: ""

                // Offers left for today; the counter resets when the stored date changes
                val used = if (currentDate == lastDate) {
                    // For example, an offer_data of 3 on the stored date leaves 2 and unlocks
                    // content, while 7 gives -2, which is clamped to 0. A new date resets
                    // offer_data to 0 and gives the full 5.
                    val data = 5 - prefs.readInt("offer_data")
                    if (data < 0) 0 else data
                }
                else {
                    prefs.putInt("offer_data", 0)
                    prefs.putString("offer_last_date", currentDate)
                    5
                }

                // With no allowance left, options with an item id show a 3500 ms warning status
                // and then the offer. Options without an id are unlocked anyway.
                if (used != 0) {
                    viewState.showContent()
                    isReady = true
                }
                else {
                    if (options?.itemId != null) {
                        router.publish("global_messages", StatusMessage.Show(StatusView.ViewState.WarningState(3500L)))
                        launch {
                            showOffer(this@PreviewPresenter)
                        }
                    }
                    else {
                        viewState.showContent()
                        isReady = true
                    }
                }
            }
        }
    }

    /**
     * Releases the preview_messages subscription so the router stops delivering messages to this
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
    }
}
