/*
 * Drives a realtime mask carousel by keeping a local list of collection items merged with
 * downloadable mask models and saved selection flags. When the user scrolls, it downloads, applies
 * or clears masks. Mask and download listeners are registered only while a view is attached.
 * Mask-list changes are fetched on the IO context and then applied inside presenterScope. Router
 * messages on "live_messages" go to handleResult, which subscribes again after each one.
 * setupMasks must fill items before onMaskScrolled or restoreSelection can index into it.
 */
package com.norrebex.persona.ui.realtime.presenter

import kotlinx.coroutines.Dispatchers
import analytics.Analytics
import analytics.GalleryOpenedEvent
import analytics.MaskSelectedEvent
import app.App
import app.Collections
import app.ScreenParams
import catalog.CollectionItem
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import com.norrebex.persona.ui.widget.StatusView
import events.Event
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listitems.LoadingItem
import masks.DownloadListener
import masks.DownloadsManager
import masks.MaskListener
import masks.MaskManager
import messages.GlobalMessage
import moxy.MvpPresenter
import moxy.presenterScope
import navigation.Router
import navigation.Subscription
import preferences.Prefs
import screens.ShowScreenCommand
import services.NetworkProvider
import services.Task
import utils.isSelectedMask
import utils.setMaskSelected
import views.RealtimeVideoView

class RealtimeVideoPresenter(
    private val router: Router,
    private val preferencesManager: Prefs,
    private val maskManager: MaskManager,
    private val downloadsManager: DownloadsManager,
    private val networkProvider: NetworkProvider,
    private val analytics: Analytics,
    private val subscriptionsManager: Task?
) : MvpPresenter<RealtimeVideoView>(),
    CoroutineScope,
    MaskListener,
    DownloadListener {

    /**
     * Holds the last item chosen by scrolling or restoring, and is null while a non-collection
     * entry is centered. It is compared by equality to decide whether a mask must be applied
     * again.
     */
    var selected: Any? = null
    /**
     * Working copy shown in the carousel. The view passes positions that index straight into this
     * list.
     */
    private val items = mutableListOf<Any>()
    /**
     * setupMasks resets this to 0, and restoreSelection reads it to pick the entry to select
     * again.
     */
    private var currentIndex = 0
    var flag: Boolean = false
    private var subscription: Subscription? = null

    /**
     * Each CollectionItem is copied with its saved selection and the downloadable model of the
     * same name, keeping its old model when no name matches. Any other entry passes through
     * unchanged.
     */
    private fun updateItems(downloadableMasks: List<DownloadableMaskModel>, newItems: List<Any>) {
        val collectionItems = newItems.map {
            if (it is CollectionItem) {
                // With no stored value the fallback is it.isSelected, so an item with no saved
                // preference keeps its own flag.
                val isSelected = preferencesManager.isSelectedMask(it.name, it.isSelected)
                val model = downloadableMasks.find { item -> item.name == it.name }
                it.copy(isSelected = isSelected, model = model ?: it.model)
            } else {
                it
            }
        }
        // The map has already built a separate list, so clearing here is needed when
        // onDownloadableMasksChanged passes items itself as newItems.
        items.clear()
        items.addAll(collectionItems)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onDownloadProgress(id: String, fraction: Float) {
        // do nothing
    }

    override fun onDownloadFinished(id: String) {
        // do nothing
    }

    override fun onDownloadableMasksChanged() {
        // Runs on Dispatchers.IO through this scope. UI work then moves to presenterScope.
        launch {
            val downloadableMasks = maskManager.getDownloadableMasks()
            presenterScope.launch {
                updateItems(downloadableMasks, items)
                viewState.showMasks(items)
                val collectionItem = selected as? CollectionItem
                if (collectionItem?.model != null) {
                    val collectionItemDownloaded =
                        collectionItem.model!!.status == DownloadableMaskModel.Status.DOWNLOADED
                    // Only a selection whose model was not yet downloaded is reconsidered. If the
                    // refreshed copy with the same name is now DOWNLOADED, its mask is applied and
                    // selected points at that copy.
                    if (!collectionItemDownloaded) {
                        val downloadedItem = items.firstOrNull { it is CollectionItem && it.name == collectionItem.name } as? CollectionItem
                        val downloadedCollectionItem =
                            downloadedItem?.model!!.status == DownloadableMaskModel.Status.DOWNLOADED
                        if (downloadedCollectionItem) {
                            val current = selected as? CollectionItem
                            if (current?.name == downloadedItem!!.name) {
                                viewState.clearMask()
                                viewState.applyMask(downloadedItem, items.indexOf(downloadedItem))
                            }
                            selected = downloadedItem
                            viewState.hideMaskLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tying the listeners to attachment means mask changes are not received while no view is
     * attached.
     */
    override fun attachView(view: RealtimeVideoView?) {
        super.attachView(view)
        maskManager.addListener(this)
        downloadsManager.addListener(this)
    }

    override fun detachView(view: RealtimeVideoView?) {
        super.detachView(view)
        maskManager.removeListener(this)
        downloadsManager.removeListener(this)
    }

    fun onGalleryPressed() {
        val collectionItem = selected as? CollectionItem
        // Logs an empty name when nothing, or a non-collection entry, is selected.
        analytics.logEvent(GalleryOpenedEvent(collectionItem?.name ?: ""))
        presenterScope.launch {
            router.navigate(ShowScreenCommand("Gallery", ScreenParams((selected as? CollectionItem)?.name)), true)
        }
    }

    private fun handleResult(result: Any) {
        if (result is Event) {
            when (result) {
                is Event.Selected -> throw NullPointerException()
                is Event.Scroll -> {
                    App.container.component().refresh()
                    viewState.scrollToPosition(result.position)
                }
                is Event.Reload -> setupMasks()
            }
        }
        // listen again for the next result
        subscription?.unsubscribe()
        subscription = router.subscribe("live_messages", ::handleResult)
    }

    fun onMaskScrolled(position: Int) {
        val item = items[position]
        if (item is CollectionItem) {
            // Uses titleRu only when the default locale's language is Russian; every other locale
            // gets title.
            val value = if (Locale.getDefault().language == Locale("ru").language) item.titleRu else item.title
            viewState.showMaskTitle(value)
            val model = item.model
            // If the model is not yet downloaded, it is downloaded, or a mask error is posted when
            // offline, and the loader is shown. Masks with no model, or already downloaded, are
            // applied at once.
            if (model != null && model.status != DownloadableMaskModel.Status.DOWNLOADED) {
                if (networkProvider.isConnected()) {
                    downloadsManager.download(item.model!!)
                } else {
                    router.send("global_messages", GlobalMessage.Status(StatusView.ViewState.MaskErrorState()))
                }
                viewState.showMaskLoading()
            } else {
                viewState.hideMaskLoading()
                // Scrolling back to the item already selected skips analytics, the preference
                // write and applying the mask again.
                if (item != selected) {
                    analytics.logEvent(MaskSelectedEvent(item.name))
                    preferencesManager.setMaskSelected(item.name)
                    presenterScope.launch {
                        viewState.clearMask()
                        viewState.applyMask(item, items.indexOf(item))
                    }
                }
            }
            // The selection is recorded even while the mask is still downloading, so
            // onDownloadableMasksChanged can apply it when the download finishes.
            viewState.selectMask(item, items.indexOf(item))
            selected = item
        } else {
            viewState.hideMaskLoading()
            // Moving onto a non-collection entry clears the selection and deactivates the loading
            // item, but only if something was selected.
            if (selected != null) {
                selected = null
                presenterScope.launch {
                    // indexOf returns -1 if LoadingItem is not in items.
                    viewState.setLoadingItemActive(false, items.indexOf(LoadingItem))
                }
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscription = router.subscribe("live_messages", ::handleResult)
        viewState.setupViews()
        setupMasks()
    }

    override fun onDestroy() {
        // Nulling the subscription after unsubscribing keeps handleResult from being called after
        // destruction.
        subscription?.unsubscribe()
        subscription = null
        super.onDestroy()
    }

    fun setupMasks() {
        // With an empty collection, items and currentIndex are left as they were.
        if (!Collections.items.isEmpty()) {
            presenterScope.launch {
                val downloadableMasks = maskManager.getDownloadableMasks()
                updateItems(downloadableMasks, Collections.items)
                currentIndex = 0
            }
        }
    }

    fun restoreSelection() {
        // Needs items to have an entry at currentIndex; an empty list throws
        // IndexOutOfBoundsException here.
        if (items[currentIndex] is LoadingItem) {
            viewState.setLoadingItemActive(true, currentIndex)
            return
        }

        when (currentIndex) {
            // Index 0 goes through onMaskScrolled, so its download or apply logic runs. Other
            // indices only restore selected and scroll, without applying the mask again.
            0 -> onMaskScrolled(0)

            else -> {
                val item = items[currentIndex] as? CollectionItem
                if (item != null) {
                    selected = item
                    viewState.scrollToPosition(currentIndex)
                    viewState.showSelectedMask()
                }
            }
        }
    }
}
