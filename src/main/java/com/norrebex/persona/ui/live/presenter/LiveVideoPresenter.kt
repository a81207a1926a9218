/*
 * Runs the live camera screen: it builds the list of masks and the camera entry, tracks which one
 * is selected, and reports recording and camera events to analytics. onFirstViewAttach leaves at
 * once without options; otherwise it subscribes to "live_messages" on the router, shows the camera
 * and calls setupMasks. items, selectedIndex and selectedMask are shared by setupMasks, the
 * mask-change callback and the selection handlers. Mask and download listeners are registered only
 * between attachView and detachView.
 */
package com.norrebex.persona.ui.live.presenter

import analytics.Analytics
import analytics.CameraSwitchedEvent
import analytics.GalleryOpenEvent
import analytics.LiveOpenedEvent
import analytics.MaskSelectedEvent
import analytics.RecordStartedEvent
import android.util.Log
import app.App
import app.Collections
import app.GalleryArgs
import app.LiveOptions
import callbacks.ShowMasksCallback
import camera.CameraItem
import com.otaliastudios.cameraview.controls.Facing
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import com.norrebex.core.model.mask.Mask
import common.NetworkProvider
import common.SuccessTask
import downloads.DownloadListener
import downloads.DownloadsManager
import downloads.MaskListener
import downloads.MaskManager
import extensions.isLocked
import features.FeatureMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.LiveMessages
import moxy.MvpPresenter
import moxy.presenterScope
import navigation.Router
import navigation.Subscription
import preferences.Prefs
import screens.ShowScreenCommand
import views.LiveView
import kotlin.coroutines.CoroutineContext

class LiveVideoPresenter(
    private val router: Router,
    private val analytics: Analytics,
    private val preferencesManager: Prefs,
    private val maskManager: MaskManager,
    private val downloadsManager: DownloadsManager,
    private val networkProvider: NetworkProvider,
    private val options: LiveOptions?
) : MvpPresenter<LiveView>(), CoroutineScope, MaskListener,
    DownloadListener {

    /**
     * Coroutines started with this presenter's own launch run on the IO dispatcher, so view calls
     * made from them are moved into presenterScope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun attachView(view: LiveView) {
        super.attachView(view)
        maskManager.addMaskListener(this)
        downloadsManager.addDownloadListener(this)
    }

    override fun detachView(view: LiveView) {
        super.detachView(view)
        maskManager.removeMaskListener(this)
        downloadsManager.removeDownloadListener(this)
    }

    private var isBusy = false

    /**
     * Makes RecordStartedEvent fire once per recording; onCameraSelected clears it.
     */
    private var recordStarted: Boolean = false

    private var isRecording: Boolean = false

    /**
     * Position in items, chosen by setupMasks and read by onItemSelected.
     */
    private var selectedIndex: Int = 0

    /**
     * Holds a Mask or null; other methods read it through a safe cast to Mask.
     */
    var selectedMask: Any? = null

    private var subscription: Subscription? = null

    private var facing: Facing = Facing.FRONT

    private var canSelect: Boolean = true

    /**
     * Mixed list of Mask entries and, in REALTIME mode, one CameraItem.
     */
    private val items = mutableListOf<Any>()

    /**
     * Acts only on LiveMessages; any other value is ignored, but the subscription is still renewed
     * below.
     */
    private fun handleResult(result: Any) {
        if (result is LiveMessages) {
            when (result) {
                LiveMessages.Hide -> viewState.hideProgress()
                LiveMessages.Start -> {
                    viewState.showProgress()
                    val task = App.instance.getTask()
                    (task as SuccessTask)
                        .addOnSuccess(ShowMasksCallback(this))
                }
                LiveMessages.Reset -> viewState.showEmptyState()
                is LiveMessages.Select -> {
                    val selected = selectedMask as? Mask
                    throw NullPointerException()
                }
                is LiveMessages.Show -> {
                    // Releases the held selected mask before the error is shown.
                    App.instance.selectedMaskHolder().release()
                    viewState.showError(result.message)
                }
                is LiveMessages.Finish ->
                    setupMasks()
            }
        }
        // Every call replaces the subscription with a new one to the same handler.
        subscription?.unsubscribe()
        subscription = router.subscribe("live_messages", ::handleResult)
    }

    /**
     * Builds a copy of each Mask with a fresh lock flag and the download model whose name equals
     * the mask id, and keeps the old model if none matches. The new list is built before clear, so
     * passing items itself also works, as onDownloadableMasksChanged does.
     */
    private fun updateItems(masks: List<DownloadableMaskModel>, newItems: List<Any>) {
        val updated = newItems.map { item ->
            if (item is Mask) {
                // The locked flag is the negation of what Prefs.isLocked returns for this id and
                // the paid flag.
                val locked = !preferencesManager.isLocked(item.id, !item.isFree)
                val mask = masks.find { it.name == item.id }
                item.copy(isLocked = locked, model = mask ?: item.model)
            } else {
                item
            }
        }
        items.clear()
        items.addAll(updated)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Without options the screen goes back and skips the subscription, analytics, camera and
        // masks.
        if (options == null) {
            router.back()
            return
        }

        subscription = router.subscribe("live_messages", ::handleResult)

        analytics.send(LiveOpenedEvent)

        if (App.featureMode.mode == FeatureMode.REALTIME) {
            analytics.send(GalleryOpenEvent)
        }

        viewState.showCamera()

        setupMasks()
    }

    /**
     * Download progress and completion are ignored; only changes to the mask list update the
     * screen.
     */
    override fun onDownloadProgress(id: String, percent: Float) {
    }

    override fun onDownloadComplete(id: String) {
    }

    override fun onDownloadableMasksChanged() {
        launch {
            // The mask list is read on IO, then the items are updated and shown on presenterScope.
            val masks = maskManager.getMasks()
            Log.v("PeltaVoPresenter", "onMasksChanged(${masks.joinToString { "$it" }})")
            presenterScope.launch {
                updateItems(masks, items)
                viewState.showMasks(items)
                val selectedItem = selectedMask as? Mask
                val selectedModel = selectedItem?.model
                // If the selected mask was not yet downloaded and its new copy is DOWNLOADED, that
                // copy becomes selectedMask.
                if (selectedModel != null && selectedModel.status != DownloadableMaskModel.Status.DOWNLOADED) {
                    val item = items.filterIsInstance<Mask>().find { it.id == selectedItem?.id }
                    if (item?.model!!.status == DownloadableMaskModel.Status.DOWNLOADED) {
                        selectedMask = item
                        viewState.showMaskApplied()
                    }
                }
            }
        }
    }

    fun onGalleryPressed() {
        // With no selected mask, analytics gets an empty name and GalleryArgs gets a null id.
        val name = (selectedMask as? Mask)?.id ?: ""
        analytics.send(MaskSelectedEvent(name))
        presenterScope.launch {
            viewState.hideProgress()
            router.navigate(ShowScreenCommand("Gallery", GalleryArgs((selectedMask as? Mask)?.id)), false)
        }
    }

    fun setupMasks() {
        // An empty collection leaves items and the view unchanged.
        if (Collections.maskCollection.isEmpty()) {
            return
        }
        presenterScope.launch {
            val masks = maskManager.getMasks()

            updateItems(masks, Collections.maskCollection)

            if (App.featureMode.mode == FeatureMode.REALTIME) {
                // The insert shifts every entry from index 2 on by one, and it needs the list to
                // hold at least two entries.
                items.add(2, CameraItem)
            }

            val holder = App.instance.selectedMaskHolder()

            // For example, if the held id matches the entry at 5, selectedIndex becomes 5. The id
            // is then cleared, so it is used only once.
            val index = items.indexOfLast { it is Mask && it.id == holder.id }

            holder.id = null

            // Falls back to 2, the slot the camera entry takes in REALTIME mode, and to 0 otherwise.
            selectedIndex = if (index != -1) index else if (App.featureMode.mode == FeatureMode.REALTIME) 2 else 0

            viewState.showMasks(items)
        }
    }

    fun onCameraSelected() {
        recordStarted = false
        selectedMask = null
        presenterScope.launch {
            // indexOf gives -1 when no CameraItem is in the list, as outside REALTIME mode.
            viewState.setMaskSelected(true, items.indexOf(CameraItem))
        }
    }

    fun onItemSelected() {
        // Reads selectedIndex directly, so items must already be filled by setupMasks.
        if (items[selectedIndex] is CameraItem) {
            viewState.setMaskSelected(true, selectedIndex)
        } else {
            val selected = items[selectedIndex] as? Mask ?: return
            selectedMask = selected
            viewState.showMaskDetails(selected, selectedIndex)
            viewState.showPeltaVo(selected, selectedIndex)
        }
    }

    fun onMaskChanged(model: Mask) {
        if (model == selectedMask) {
            canSelect = false
        }
    }

    /**
     * Only the first progress call of a recording sends RecordStartedEvent.
     */
    fun onRecordProgress(progress: Float) {
        if (!recordStarted) {
            recordStarted = true
            analytics.send(RecordStartedEvent)
        }
        viewState.showRecordProgress(progress)
    }

    fun onCameraSwitched() {
        // Changes only the stored facing; nothing here passes it to the view.
        facing = when (facing) {
            Facing.FRONT -> Facing.BACK
            Facing.BACK -> Facing.FRONT
        }
        analytics.send(CameraSwitchedEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Router subscription ends here, while the listeners were already removed in detachView.
        subscription?.unsubscribe()
    }

}
