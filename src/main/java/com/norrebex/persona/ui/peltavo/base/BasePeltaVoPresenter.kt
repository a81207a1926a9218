/*
 * Drives a mask picker screen. It keeps a list of collection items merged with downloadable models
 * from the mask manager, tracks which item is selected and at what intensity, and builds a
 * processing view model on demand for the chosen mask. Subclasses supply the view-specific steps
 * (preview, applying, clearing) through abstract hooks, which the shared methods call in a fixed
 * order. Registration with the mask and download managers is tied to view attach and detach.
 * Manager reads run on this scope's IO context, and their results are passed to presenterScope
 * before they touch the view state or the masks list.
 */
package com.norrebex.persona.ui.peltavo.base

import a5.CommandWrapper
import a5.Router
import a5.Subscription
import b5.ShowScreenCommand
import b7.isMaskSeen
import c8.App
import c8.Collections
import c8.ConfigScreen
import c8.PeltaVoConfig
import c8.PeltaVoConfigBuilder
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import com.norrebex.persona.ui.widget.StatusView
import d8.Analytics
import d8.BackPressedEvent
import d8.IntensityChangedEvent
import d8.MaskSelectedEvent
import d8.NextPressedEvent
import d8.ScreenOpenedEvent
import f7.DownloadListener
import f7.DownloadsManager
import f7.MaskLifecycle
import f7.MaskManager
import f8.GlobalMessages
import k7.NetworkProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.util.Log
import l7.ModelDependencies
import l8.ItemViewModel
import moxy.MvpPresenter
import moxy.presenterScope
import o7.CollectionItem
import o7.ItemsSource
import p8.GalleryMessage
import q7.ProcessingModel
import q7.ProcessingRepository
import s7.Prefs
import x8.PeltaVoView
import y8.PreviewMessage

/**
 * Presenter implementing basic logic to handle mask selection, downloading and state management.
 *
 * It also listens to the mask and download managers to handle newly installed masks
 * and masks being downloaded.
 */
abstract class BasePeltaVoPresenter<V : PeltaVoView>(
    protected val router: Router,
    protected val analytics: Analytics,
    protected val preferencesManager: Prefs,
    protected val maskManager: MaskManager,
    protected val downloadsManager: DownloadsManager,
    protected val maskInferenceRunnerProvider: ItemsSource,
    protected val networkProvider: NetworkProvider,
    protected val options: PeltaVoConfig?
) : MvpPresenter<V>(), CoroutineScope, DownloadListener, MaskLifecycle {

    /**
     * Coroutines started with this presenter's own launch run on Dispatchers.IO. The context
     * carries no Job, so they are not tied to the presenter's lifetime the way presenterScope
     * coroutines are.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Assigned only at the end of the onMaskSelected coroutine, or in onDownloadableMasksChanged
     * when a pending download finishes. It is compared by equality, so selecting the same item
     * again does nothing.
     */
    protected var selectedMask: CollectionItem? = null
    /**
     * Name of the mask the cached renderer was built for. createRenderer reuses renderer only
     * while this name matches.
     */
    protected var currentMaskName: String? = null
    /**
     * Limits IntensityChangedEvent to one report per selected mask. onMaskSelected clears it.
     */
    protected var analyticsReported = false

    protected var renderer: ItemViewModel? = null
    private var messageSubscription: Subscription? = null

    /**
     * Held around createRenderer and start in onNextPressed, so overlapping presses run one after
     * another.
     */
    private val mutex = Mutex()

    /**
     * List shown by the view. mergeMasks replaces its contents in place, so the same instance is
     * passed to showMasks each time.
     */
    protected val masks = mutableListOf<CollectionItem>()
    protected var sourceName: String? = options?.sourceName

    /**
     * Built together with runnerLazy on the first createRenderer call that misses the cache.
     */
    private val defaultStateLazy = lazy { ModelDependencies() }

    private val runnerLazy: Lazy<ProcessingRepository> = lazy {
        ProcessingModel(
            defaultStateLazy.value,
            maskInferenceRunnerProvider
        )
    }

    /**
     * A value below 1 makes onNextPressed process through a renderer. Otherwise it calls
     * renderPreview directly.
     */
    protected var intensity: Float = 1f

    /**
     * Stores the value and lets the subclass apply it. With report = false, no analytics event is
     * tracked for this change.
     */
    fun onIntensityChanged(value: Float, report: Boolean = true) {
        if (!analyticsReported && report) {
            analyticsReported = true
            // An empty name is tracked when nothing has been selected yet.
            val eventEmptyName = selectedMask?.name ?: ""
            analytics.track(IntensityChangedEvent(eventEmptyName, getMediaType()))
        }
        intensity = value
        updateIntensity()
    }

    /**
     * Callback for the mask_preview_messages channel; values that are not PreviewMessage are
     * ignored. After handling any value, it drops the current subscription and subscribes the same
     * handler again.
     */
    private fun handleResult(param: Any) {
        if (param is PreviewMessage) {
            when (param) {
                is PreviewMessage.Unsupported -> Unit
                PreviewMessage.CameraRequested -> onCameraRequested()
                is PreviewMessage.Show -> {
                    // Settings are reset before the view shows the returned data.
                    App.settings().reset()
                    viewState.show(param.data)
                }
                is PreviewMessage.Reload -> setupMasks()
            }
        }
        messageSubscription?.unsubscribe()

        messageSubscription = router.subscribe(
            "mask_preview_messages",
            ::handleResult
        )
    }

    /**
     * Registration mirrors detachView, so each attach adds this presenter once to both managers.
     */
    override fun attachView(view: V?) {
        super.attachView(view)
        maskManager.register(this)
        downloadsManager.addListener(this)
    }

    override fun detachView(view: V?) {
        super.detachView(view)
        maskManager.unregister(this)
        downloadsManager.removeListener(this)
    }

    /**
     * Returns the cached renderer when it was built for the same name. Otherwise it releases the
     * old one and builds a new one from the first item in masks with that name, passing weights as
     * a list. first throws NoSuchElementException if masks has no item with that name, for example
     * before setupMasks has filled it.
     */
    fun createRenderer(maskName: String, weights: FloatArray?): ItemViewModel {
        if (currentMaskName == maskName && renderer != null) {
            return renderer!!
        }

        renderer?.release()
        currentMaskName = maskName

        val item = runnerLazy.value.run {
            masks.first { it.name == maskName }.let {
                process(it, weights?.toList())
            }
        }

        renderer = ItemViewModel(App.context, item)
        return renderer!!
    }

    /**
     * Any config without photo == true, including a null config, is reported as video.
     */
    fun getMediaType() = if (options?.photo == true) "photo" else "video"

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Without a config, a config screen is opened instead, and no subscription, analytics or
        // option binding happens.
        if (options == null) {
            router.execute(CommandWrapper(ShowScreenCommand("Live", ConfigScreen(PeltaVoConfigBuilder()))))
            return
        }
        messageSubscription = router.subscribe(
            "mask_preview_messages",
            ::handleResult
        )
        analytics.track(ScreenOpenedEvent(getMediaType()))
        bindOptions(options)
    }

    abstract fun updateIntensity()

    abstract fun clearSelection(selected: CollectionItem?)

    abstract fun onMaskActivated(item: CollectionItem)

    abstract fun bindOptions(options: PeltaVoConfig)

    abstract fun resetPreview()

    abstract fun applyMask(item: CollectionItem, progress: Float = 1f)

    abstract fun onCameraRequested()

    abstract fun renderPreview()

    /**
     * Tracks the selection and resets the analytics flag synchronously. Preview reset, the loading
     * or preview state, and the activation hook then run in presenterScope.
     */
    fun onMaskSelected(item: CollectionItem) {
        if (item != selectedMask) {
            analytics.track(MaskSelectedEvent(item.name, getMediaType()))
            analyticsReported = false
            presenterScope.launch {
                resetPreview()
                item.model.let {
                    // An item with no model counts as ready. One whose model is not DOWNLOADED
                    // shows loading, and also sends an error status when the network is
                    // unavailable.
                    if (it != null && it.status != DownloadableMaskModel.Status.DOWNLOADED) {
                        viewState.showLoading()
                        if (!networkProvider.isAvailable()) {
                            router.send(
                                "global_messages",
                                GlobalMessages.StatusMessage(
                                    StatusView.ViewState.MaskErrorState()
                                )
                            )
                        }
                    } else {
                        viewState.showPreview()
                    }
                }
                // selectedMask is assigned after the hook, so inside onMaskActivated it still
                // holds the previous item.
                onMaskActivated(item)
                selectedMask = item
            }
        }
    }

    /**
     * With no selection, only showNoSelection runs. With one, the cached renderer is released and
     * NextPressedEvent is tracked before the intensity check.
     */
    fun onNextPressed() {
        if (selectedMask != null) {
            val item = selectedMask!!
            renderer?.release()
            analytics.track(NextPressedEvent(item.name, getMediaType()))
            if (intensity < 1f) {
                viewState.showProgress()
                // Runs on IO under the mutex. Processing uses the config's source name and
                // weights, and reports to a RendererListener for this presenter.
                launch {
                    mutex.withLock {
                        val viewModel = createRenderer(item.name, options!!.weights)
                        viewModel.start {
                            viewModel.process(
                                source = options.sourceName,
                                intensity = intensity,
                                callback = RendererListener(this@BasePeltaVoPresenter)
                            )
                        }
                    }
                }
            } else {
                renderPreview()
            }
        } else {
            viewState.showNoSelection()
        }
    }

    /**
     * Does nothing when Collections.items is empty. Models are fetched on IO, then merged and
     * shown on presenterScope. The remembered name is cleared after one lookup.
     */
    fun setupMasks() {
        if (Collections.items.isNotEmpty()) {
            launch {
                val models = maskManager.getMasks()
                presenterScope.launch {
                    mergeMasks(models = models, masks = Collections.items)
                    val prefs = App.settings()
                    val index = masks.indexOfFirst { it.name == prefs.lastMaskName }.also {
                        prefs.lastMaskName = null
                    }

                    // For example, a lastMaskName matching the item at index 5 gives position 5. A
                    // null or absent name gives index -1, which falls back to position 2.
                    val position = if (index == -1) 2 else index
                    viewState.showMasks(masks, position, true)
                }
            }
        }
    }

    /**
     * Always returns true, so the caller treats back as handled. Release, clearing and analytics
     * run on IO, then the gallery close message and router release run on presenterScope.
     */
    fun onBackPressed(): Boolean {
        launch {
            renderer?.release()
            clearSelection(null)
            val eventEmptyName = selectedMask?.name ?: ""
            analytics.track(BackPressedEvent(eventEmptyName, getMediaType()))
            presenterScope.launch {
                router.send("gallery_messages", GalleryMessage.Close)
                router.release()
            }
        }
        return true
    }

    /**
     * Progress and completion callbacks are ignored here. Finished masks are picked up through
     * onDownloadableMasksChanged instead.
     */
    override fun onDownloadProgress(id: String, progress: Float) = Unit

    override fun onDownloadCompleted(id: String) = Unit

    /**
     * Re-reads models, merges them into masks, and shows the list at position 0 with the flag
     * false, unlike setupMasks.
     */
    override fun onDownloadableMasksChanged() {
        launch {
            val masks = maskManager.getMasks()
            Log.v(
                "PeltaVoPresenter",
                "onMasksChanged(${masks.joinToString { "$it" }})"
            )
            presenterScope.launch {
                mergeMasks(models = masks, masks = this@BasePeltaVoPresenter.masks)
                viewState.showMasks(this@BasePeltaVoPresenter.masks, 0, false)
                // Only when the selected mask was still waiting for its download: if its refreshed
                // copy is now DOWNLOADED, that copy becomes selectedMask and is applied at full
                // progress.
                if (selectedMask?.model != null && selectedMask!!.model!!.status != DownloadableMaskModel.Status.DOWNLOADED) {
                    this@BasePeltaVoPresenter
                        .masks
                        .firstOrNull { it.name == selectedMask?.name }
                        .let {
                            if (it?.model!!.status == DownloadableMaskModel.Status.DOWNLOADED) {
                                selectedMask = it
                                applyMask(it!!)
                            }
                        }
                }
            }
        }
    }

    /**
     * Rebuilds each item as a copy. isNew is the negation of isMaskSeen for the item's name and
     * unlocked state. model is the downloaded model with the same name, keeping the old one when
     * none matches. newList is built before clearing because masks may be this.masks itself, as in
     * onDownloadableMasksChanged; clearing first would empty the source.
     */
    private fun mergeMasks(
        models: List<DownloadableMaskModel>,
        masks: List<CollectionItem>
    ) {

        val newList = masks.map {
            it.copy(
                isNew = !preferencesManager.isMaskSeen(it.name, !it.locked),
                model = models.find { model -> model.name == it.name } ?: it.model
            )
        }

        with(this.masks) {
            clear()
            addAll(newList)
        }
    }

}
