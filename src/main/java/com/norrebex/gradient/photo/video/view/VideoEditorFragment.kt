package com.norrebex.gradient.photo.video.view

import unnamed.ProcessingListener
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.util.Size
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.launch
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import unnamed.AccessState
import unnamed.Analytics
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.AnalyzerConfig
import unnamed.Arguments3
import unnamed.BeautyPresetLoader
import unnamed.BitmapLoader2
import unnamed.ColorPalette
import unnamed.DependencyFactory2
import unnamed.DevicePerformanceChecker
import unnamed.EditorMode2
import unnamed.EventBus
import unnamed.EventLogger
import unnamed.GenderClassifier
import unnamed.InferenceRunnerFactory
import unnamed.JsonParser3
import unnamed.MaskDownloadManager
import unnamed.MediaSource
import unnamed.ModeDispatcher2
import unnamed.MonetizationRepository
import unnamed.PrefsStore
import unnamed.RemoteStorage
import unnamed.ScopedFeatureGate
import unnamed.SerializableMarker
import unnamed.SessionIdHolder
import unnamed.ShapeRenderer
import unnamed.ThumbnailState
import unnamed.UserAttributesProvider
import unnamed.ViewLifecycleAction
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker
import unnamed.AppGraph
import unnamed.BaseMvpFragment
import unnamed.CloseEditorEvent
import unnamed.CropSaveData
import unnamed.DalroRiaState
import unnamed.CropScope
import unnamed.EditorFragmentBinding
import unnamed.GlProgram
import unnamed.NavigationQueue
import unnamed.PlayMode
import unnamed.PreviewImage
import unnamed.RendererHolder
import unnamed.ScreenId
import unnamed.TimestampedValue
import unnamed.VideoEditorView
import unnamed.VideoGeometry

/**
 * The video editor screen. MainActivity adds it to the content container for an
 * VideoEditorInfo (directly, or through LoadingFragment) with the arguments "data" (a
 * MediaPath), "mode", "mask_name", "feature_name", "external_uuid", "session_id",
 * "start_trim_position"/"end_trim_position" (-1 when unset), "media_source" and
 * "camera_session_id", and closes it on a CloseEditorEvent. Its presenter is bound through
 * FragmentPresenterField (a Moxy screen); the editor part brings its views and tools.
 */
class VideoEditorFragment : BaseMvpFragment(), VideoEditorView, ProcessingListener {
    /** Set by FragmentPresenterField (screen type 4) when Moxy binds the presenter. */
    lateinit var presenter: VideoEditorPresenter

    /** The editor's views (layout editor_fragment), from onCreateView to onDestroyView. */
    @JvmField var binding: EditorFragmentBinding? = null

    /** The trim the editor opens with, in ms ("start_trim_position"/"end_trim_position"); -1 when unset. */
    @JvmField var trimStartMs: Long = -1L
    @JvmField var trimEndMs: Long = -1L

    /** The screens' router, as the presenters get it. */
    val cropScope: CropScope get() = AppGraph.get().router

    /** The video's player; an export tears it down (listener removed, stopped, released, cleared). */
    @JvmField var player: ExoPlayer? = null

    /** Mirrors the player's events into the screen (a VideoEditorListener) while attached to it. */
    @JvmField var playerListener: Player.Listener? = null

    /** Holds the GL preview renderer, whose tasks an export stops; nothing in the sources sets it (stand-in RendererHolder). */
    @JvmField var rendererHolder: RendererHolder? = null

    /** Runs the playback progress updates (progressRunnable) on the main thread. */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField var progressRunnable: Runnable? = null

    /** The GL preview surface VideoEditorClickHandler 13 asks to redraw (null-checked there); nothing in the tree sets it. */
    @JvmField var surfaceView: android.opengl.GLSurfaceView? = null

    /** A step run once by VideoEditorClickHandler's default kind, then cleared; nothing in the tree sets it. */
    @JvmField var pendingAction: unnamed.DeferredAction? = null

    /** Set while the presenter's start waits for the player to be ready (VideoEditorListener). */
    @JvmField var startPending: Boolean = false

    /** The alert dialog on screen, dismissed and cleared by DialogClickListener's default kind. */
    @JvmField var dialog: androidx.appcompat.app.AlertDialog? = null

    /** Runs results on the main thread, as FeedFragment2's clickThrottler (LoadFramesCoroutine 0's loaded face photo). */
    @JvmField val uiActions = unnamed.CoroutineScopeHolder(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main))

    /** The app's bitmap cache, as FaceGalleryFragment2 and CameraScreen get it; GalleryLoadCallback 0 keeps the loaded face photo there. */
    @JvmField val bitmapCache: Lazy<unnamed.BitmapCache> = lazy { unnamed.ModeDispatcher2.getLazyInstance().components.getCanvasRenderer() }

    // What FragmentPresenterField (screen type 4) builds VideoEditorPresenter from: the editor's service
    // graph (ModeDispatcher2.getLazyInstance()), as ElreLioFragment gets the same for its presenter.
    @JvmField val gson: Lazy<JsonParser3> = lazy { ModeDispatcher2.getLazyInstance().components.layerManager }
    @JvmField val colorPalette: Lazy<ColorPalette> = lazy { ModeDispatcher2.getLazyInstance().components.assetCache }
    @JvmField val monetizationRepository: Lazy<MonetizationRepository> = lazy { ModeDispatcher2.getLazyInstance().monetizationRepository() }
    /** Typed PrefsStore here (ElreLioFragment's is the ConfigHolder3): the graph's one PrefsStore. */
    @JvmField val remoteConfig: Lazy<PrefsStore> = lazy { ModeDispatcher2.getLazyInstance().components.textStyle }
    @JvmField val featureGuard: Lazy<ScopedFeatureGate> = lazy { ModeDispatcher2.getLazyInstance().components.exportPipeline }
    @JvmField val genderClassifier: Lazy<GenderClassifier> = lazy {
        val components = ModeDispatcher2.getLazyInstance().components
        GenderClassifier(components.context, components.context.assets, components.filterRegistry, components.overlayManager)
    }
    /** The graph holds one ShapeRenderer (its ShapeConfig carries nothing), handed as both the full and the low loader. */
    @JvmField val fullShapeLoader: Lazy<ShapeRenderer> = lazy { ModeDispatcher2.getLazyInstance().shapeRenderer }
    @JvmField val lowShapeLoader: Lazy<ShapeRenderer> = lazy { ModeDispatcher2.getLazyInstance().shapeRenderer }
    @JvmField val bitmapLoader: Lazy<BitmapLoader2> = lazy { ModeDispatcher2.getLazyInstance().components.preferences }
    @JvmField val preferenceStorage: Lazy<PrefsStore> = lazy { ModeDispatcher2.getLazyInstance().components.textStyle }
    @JvmField val eventBus: Lazy<EventBus> = lazy { ModeDispatcher2.getLazyInstance().components.gestureDetector }
    @JvmField val eventTracker: Lazy<AnalyticsTracker2> = lazy { ModeDispatcher2.getLazyInstance().journeyTracker }
    @JvmField val analytics: Analytics = ModeDispatcher2.getLazyInstance().components.toolbarController
    @JvmField val logger: Lazy<EventLogger> = lazy { ModeDispatcher2.getLazyInstance().components.bitmapPool }
    @JvmField val thumbnailState: Lazy<ThumbnailState> = lazy { ViewLifecycleAction(this, 1).invoke() as ThumbnailState }
    @JvmField val beautyMaskDownloadMarker: Lazy<DownloadMarker> = lazy { ModeDispatcher2.getLazyInstance().downloadMarker }
    @JvmField val beautyMaskDownloadManager: Lazy<MaskDownloadManager> =
        lazy { ModeDispatcher2.getLazyInstance().maskDownloadManager.value as MaskDownloadManager }
    @JvmField val historyStore: Lazy<InferenceRunnerFactory> = lazy { ModeDispatcher2.getLazyInstance().historyStore() }
    @JvmField val beautyPresetLoader: Lazy<BeautyPresetLoader> =
        lazy { ModeDispatcher2.getLazyInstance().beautyPresetLoader.value as BeautyPresetLoader }
    @JvmField val remoteStorage: Lazy<RemoteStorage> = lazy { RemoteStorage() }
    @JvmField val performanceChecker: Lazy<DevicePerformanceChecker> = lazy { ModeDispatcher2.getLazyInstance().components.localization }
    @JvmField val userAttributesProvider: Lazy<UserAttributesProvider> = lazy { UserAttributesProvider() }
    /** The graph's CPU analyzer config (DependencyFactory2 10; 11 is the GPU one). */
    @JvmField val analyzerConfig: Lazy<AnalyzerConfig> =
        lazy { DependencyFactory2(ModeDispatcher2.getLazyInstance(), 10).invoke() as AnalyzerConfig }
    @JvmField val analyticsTracker: Lazy<AnalyticsTracker3> = lazy { ModeDispatcher2.getLazyInstance().analyticsCollector }
    @JvmField val exportEditEventTracker: Lazy<AnalyticsTracker2> = lazy { ModeDispatcher2.getLazyInstance().journeyTracker }
    @JvmField val sessionIdHolder: Lazy<SessionIdHolder> = lazy { SessionIdHolder() }

    /** The video ("data"), how the editor opens ("mode") and where the video came from ("media_source"). */
    @JvmField var launchData: SerializableMarker? = null
    @JvmField var launchMode: EditorMode2 = EditorMode2.DEFAULT
    @JvmField var mediaSource: MediaSource? = null

    /** The screen argument and the launch context and origin the presenter stores; nothing in the tree sets them. */
    @JvmField var currentArgument: Arguments3? = null
    @JvmField var launchContext: String? = null
    @JvmField var launchFrom: String? = null

    companion object {
        /** The player frame as a bitmap (DispatchRunnable14's fallback frame); null while it is not laid out. */
        @JvmStatic fun captureFrame(fragment: VideoEditorFragment): Bitmap? {
            val frame = fragment.binding?.playerLayout?.root
            return if (frame != null && frame.isLaidOut && frame.width > 0 && frame.height > 0) frame.drawToBitmap() else null
        }

        /** The editor's current state, as its presenter holds it (TaskRunnable3 10 hands it to its callback). */
        @JvmStatic fun extractState(fragment: VideoEditorFragment): Any? = fragment.presenter.currentState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, where Moxy asks FragmentPresenterField for the presenter.
        trimStartMs = arguments?.getLong("start_trim_position", -1L) ?: -1L
        trimEndMs = arguments?.getLong("end_trim_position", -1L) ?: -1L
        launchData = arguments?.getSerializable("data") as? SerializableMarker
        launchMode = arguments?.getSerializable("mode") as? EditorMode2 ?: EditorMode2.DEFAULT
        mediaSource = arguments?.getSerializable("media_source") as? MediaSource
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditorFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /** The views' one-time setup (corner radii, the buttons' clicks): VideoEditorSuspendLambda 2, once the view is made. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unnamed.CoroutineLauncher2.launchTask(unnamed.LifecycleScope.scopeOf(lifecycle), null, null, unnamed.VideoEditorSuspendLambda(2, null, this), 3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        player?.release()
        player = null
        binding = null
    }

    /** Leaves the editor (a player error too): MainActivity removes it on the CloseEditorEvent. */
    fun closeEditor() {
        NavigationQueue.send(CloseEditorEvent)
    }

    /** Back (actionBottomNav, VideoEditorClickHandler 0; the device's back key): closes the open tool, else leaves the editor. */
    fun navigateBack() {
        if (presenter.activeAction != null) presenter.closeTool() else closeEditor()
    }

    /** MainActivity hands the device's back key to the screen on top. */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    /** Clicks the tool list's item at position, as ClickItemAction's other kinds click theirs (ClickItemAction 4). */
    fun clickItemAt(position: Int) {
        binding?.recyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
    }

    // VideoEditorView: the presenter's commands (EditorViewState replays them), done on this screen's views.

    private fun show(view: View?, shown: Boolean) {
        view?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** "hideExportProgress" (the view state's tag for this command): the export animation fades out and the busy state ends (VideoEditorSuspendLambda 1, then 0). */
    override fun close() {
        unnamed.CoroutineLauncher2.launchTask(unnamed.LifecycleScope.scopeOf(lifecycle), null, null, unnamed.VideoEditorSuspendLambda(1, null, this), 3)
    }
    // The processing view's close button (TaggedLambdaFunction 2).
    override fun onClose() = closeEditor()
    override fun finishActivity() = closeEditor()
    override fun dismiss() { dialog?.dismiss(); dialog = null }

    override fun seekTo(j: Long, z: Boolean, z2: Boolean) { player?.seekTo(j) }
    override fun pauseVideo(visible: Boolean) { player?.pause() }
    override fun showVolume(muted: Boolean) = show(binding?.volumeBtn, muted)
    override fun isVideoPlaying(listener: Function1<Any?, Any?>) { listener.invoke(player?.isPlaying == true) }
    override fun setProgress(j: Long, z: Boolean) { binding?.trimmerView?.updatePosition(j.toInt()) }
    override fun getTrimStarEndPositions(callback: Function2<Any?, Any?, Any?>) { callback.invoke(trimStartMs, trimEndMs) }

    /** The trim bar: the ratios bound the range, the position is a share of the duration. */
    override fun setTrimRange(startMs: Long?, endMs: Long?, durationMs: Long?, startRatio: Float?, endRatio: Float?, position: Long) {
        binding?.trimmerView?.setTrimRange(startMs, endMs, durationMs, startRatio, endRatio, position)
        binding?.secondaryTrimmerView?.setTrimRange(startMs, endMs, durationMs, startRatio, endRatio, position)
        val timeline = binding?.timeline ?: return
        startRatio?.let { timeline.start = it }
        endRatio?.let { timeline.end = it }
        if (durationMs != null && durationMs > 0L) timeline.position = position.toFloat() / durationMs
    }

    override fun setPreviewBitmap(bitmap: Bitmap?) {
        val preview = binding?.previewImage ?: return
        preview.setImageBitmap(bitmap)
        preview.visibility = View.VISIBLE
    }
    override fun hidePreview() = show(binding?.previewImage, false)

    /** The player frame as a bitmap (captureFrame), once the frame is laid out; none while it has no size. */
    override fun getFrame(callback: Function1<Any?, Any?>) {
        val frame = binding?.playerLayout?.root ?: return
        frame.doOnLayout { captureFrame(this)?.let { callback.invoke(it) } }
    }
    override fun getSize(listener: Function1<Any?, Any?>) {
        val frame = binding?.playerLayout?.root
        listener.invoke(Size(frame?.width ?: 0, frame?.height ?: 0))
    }
    override fun getTopBarBoundsOnScreen(listener: Function1<Any?, Any?>) {
        val bounds = Rect()
        binding?.toolbar?.getGlobalVisibleRect(bounds)
        listener.invoke(bounds)
    }

    override fun showLoading() = show(binding?.loadingOverlay, true)
    override fun hideLoading() = show(binding?.loadingOverlay, false)
    override fun showProgressDialog() { show(binding?.spinnerContainer, true); show(binding?.progressBarNew, true) }
    override fun hideProgress() { show(binding?.spinnerContainer, false); show(binding?.progressBarNew, false) }
    override fun showSaving() { binding?.exportingLottieView?.run { visibility = View.VISIBLE; playAnimation() } }
    override fun showContent() = show(binding?.contentContainer, true)
    override fun hideContent() = show(binding?.contentContainer, false)
    override fun hideControls() = show(binding?.playbackControlsLayout, false)
    override fun hideTools() = show(binding?.menuLayout, false)
    override fun showNavigation() = show(binding?.bottomPanel, true)
    override fun setPosition(itemForRating: Int) { binding?.toolsEditorList?.smoothScrollToPosition(itemForRating) }
    override fun setSelectedIndex(i: Int) { binding?.toolsEditorList?.scrollToPosition(i) }

    /** Editing is open again: the apply and cancel buttons take clicks (as after an export). */
    override fun enableEditing() {
        binding?.validatorButton?.isEnabled = true
        binding?.cancelButton?.isEnabled = true
    }
    override fun setEnabled(enabled: Boolean, function0: Function0<Any?>) {
        binding?.validatorButton?.isEnabled = enabled
        function0.invoke()
    }

    /** A message with OK (runs function0) and cancel; the dialog is kept in [dialog] until dismissed. */
    override fun showDialog(str: String?, z: Boolean, z2: Boolean, function0: Function0<Any?>) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext()).setMessage(str)
            .setPositiveButton(android.R.string.ok) { _, _ -> function0.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun startActivity(cls: Class<*>, function1: Function1<Any?, Any?>) {
        startActivity(Intent(requireContext(), cls))
    }
    /**
     * "prepareVideo" (the view state's tag for this command): the video goes into a new player shown in the player
     * frame, which mirrors its events into the screen (VideoEditorListener); once it is ready (VideoTrimSyncListener)
     * onReady gets the video's duration and the trimmers take the editor's thumbnail state as their controller.
     */
    override fun shareUri(image: Uri?, onLocked: Function1<Any?, Any?>) {
        val uri = image ?: return
        player?.release()
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        player = exoPlayer
        binding?.playerLayout?.root?.let { frame ->
            (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<TextureView>().forEach { frame.removeView(it) }
            val surface = TextureView(requireContext())
            frame.addView(surface, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            exoPlayer.setVideoTextureView(surface)
        }
        val listener = unnamed.VideoEditorListener(this)
        playerListener = listener
        exoPlayer.addListener(listener)
        exoPlayer.addListener(unnamed.VideoTrimSyncListener(this, { info: Any? ->
            onLocked.invoke(info)
            binding?.trimmerView?.videoTrimmerController = thumbnailState.value
            binding?.secondaryTrimmerView?.videoTrimmerController = thumbnailState.value
        }, exoPlayer))
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
    }

    /** The undo/redo buttons show the history's counts (PreviewFrame 11); a button is on while its count is above 0. */
    override fun setUndoCount(count: Int) { binding?.undoRedoView?.undoCount = count }
    override fun setRedoCount(count: Int) { binding?.undoRedoView?.redoCount = count }

    // Commands with no view on this screen yet (other screens' commands merged into this view, and
    // menus, crop, filter and message views the layout does not have): nothing is shown for them.
    override fun setupDalroRiaButton(enabled: Boolean) {}
    override fun switchSound(visible: Boolean) {}
    override fun showOpenPhotoDialog(onConfirm: Function0<Any?>) = showDialog(null, false, false, onConfirm)
    override fun showItems(list: List<Any?>?, purchaseHistoryRefCoordinator: ScreenId?) {}
    override fun setCurrentPage(i: Int) {}
    /** The video's frames as the device gives them (LoadFramesCoroutine 6): they replace the trimmers' frame strip. */
    override fun showList(entries: List<Any?>?) {
        val state = thumbnailState.value
        val duration = state.frameStrip?.durationMs ?: return
        if (entries.isNullOrEmpty()) return
        state.frameStrip = unnamed.FrameStrip(entries, duration / entries.size, duration)
        binding?.trimmerView?.loadThumbnails()
        binding?.secondaryTrimmerView?.loadThumbnails()
    }
    override fun showFilter(bitmap: PreviewImage?) {}
    /** "exitFeature" (the view state's tag for this command): a tool closed, the tools' bar that enterFeature hid shows again. */
    override fun showConfirmation(z: Boolean, z2: Boolean, function0: Function0<Any?>) { show(binding?.menuLayout, true); function0.invoke() }
    override fun switchMode(mode: PlayMode?) {}
    override fun updateCropFraming(result: CropSaveData?) {}
    override fun getTrimContainerPosition(callback: Function1<Any?, Any?>) { callback.invoke(Rect().also { binding?.trimmerView?.getGlobalVisibleRect(it) }) }
    override fun protectView(refreshing: Boolean) {}
    override fun setFilterListener(listener: Function1<Any?, Any?>) {}
    override fun renderDalroRia(data: DalroRiaState?) {}
    override fun clearSelection() {}
    override fun showSuggestions(videoId: List<Any?>?) {}
    override fun setApplyState(state: AccessState?) {}
    override fun showAlbum(list: List<Any?>?, list2: List<Any?>?, z: Boolean, z2: Boolean, z3: Boolean, maxItems: Int, function0: Function0<Any?>) { function0.invoke() }
    override fun resetZoom() {}
    override fun showSticker(pricePickerInPurchaseFlowCoordinator: PreviewImage?) {}
    override fun mergeFilters(items: List<Any?>?, firstFlag: Boolean, secondFlag: Boolean) {}
    override fun showDetails() {}
    override fun showPhotos(list: List<Any?>?, selectable: Boolean, isVideoSelectionRequired: Boolean, showSelectedOnly: Boolean) {}
    override fun showToast() {}
    override fun showCropRect(shakePhotoConfig: VideoGeometry?, path: Rect?, onStateChange: CropSaveData?) {}
    override fun showShareDialog(window: String?, ad: String?, allowedProductIds: String?, viaActionDial: Boolean, offlineTicket: Boolean) {}
    override fun showFilterItem(program: GlProgram?, locked: Boolean) {}
    override fun reset() {}
    override fun showCamera() {}
    override fun showEmpty() {}
    override fun setOutputSize(source: VideoGeometry?, size: Size?) {}
    /** "showExportProgress": the busy state (VideoEditorSuspendLambda 3: spinner and progress shown, the buttons off, the export animation playing); close() ends it. */
    override fun showEmptyState() {
        unnamed.CoroutineLauncher2.launchTask(unnamed.LifecycleScope.scopeOf(lifecycle), null, null, unnamed.VideoEditorSuspendLambda(3, null, this), 3)
    }
    override fun setTab(i: Int) {}
    override fun showNetworkError() {}
    // The open tool's slider (SwitchingContinuation kinds 2/5): this screen's layout holds no slider view.
    override fun showSlider() {}
    override fun hideSlider() {}
    override fun removeFilter(filter: GlProgram?) {}
    override fun refreshPreview() {}
    /** "updateMenu": the menu's tools in the tools' bar (MultiTypeAdapter2's tool rows); a tapped row opens its tool (onToolSelected). */
    override fun showItemsWithOptions(list: List<Any?>?, isGrid: Boolean, isVertical: Boolean, canSkip: Boolean, onResult: Function0<Any?>) {
        binding?.toolsEditorList?.let { recycler ->
            recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = unnamed.MultiTypeAdapter2(ArrayList<Any>(list?.filterNotNull() ?: emptyList()), this)
        }
        onResult.invoke()
    }

    /** A tool row was tapped: its tool opens over the video, in contentContainer (VideoEditorPresenter.openTool). */
    fun onToolSelected(item: unnamed.VideoToolItem) {
        val container = binding?.contentContainer as? ViewGroup ?: return
        presenter.openTool(item, container, unnamed.MarginInsets(0, 0, 0, container.height, androidx.core.graphics.Insets.NONE, null))
    }
    override fun showCaption(string: String?) {}
    override fun applyMatrix(values: FloatArray?, onScaleChanged: Function0<Any?>) {}
    /** "updateStatus": the message goes to the activity's status line (LoadFramesCoroutine 4). */
    override fun showTransition(data: TimestampedValue?) {
        unnamed.LifecycleScope.scopeOf(lifecycle).launch { unnamed.LoadFramesCoroutine(this@VideoEditorFragment, data, null, 4)(this) }
    }
    override fun showRetry() {}
    /** "playVideo": the player plays (the trimmer's play button, ThumbnailState.onPlayerAction). */
    override fun showRetryButton() { player?.play() }
    /** A tool opened (VideoEditorPresenter.openTool): the tools' bar hides while it is shown; exitFeature brings it back. */
    override fun enterFeature(firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean, callback: Function0<Any?>) { hideTools(); callback.invoke() }
    override fun setScale(value: Double) {}
    override fun showSearch() {}
    override fun showUnsavedWarning() {}
    override fun showTitle(trackTitle: String?) {}
    override fun showExitDialog(callback: Function0<Any?>) = showDialog(null, false, false, callback)
    override fun setCropRange(start: Long, end: Long, duration: Long, startOffset: Float?, endOffset: Float?) {}
    override fun showTutorial() {}
    override fun setVisibleItems(items: List<Any?>?) {}

    /** The screen this is, for its screen-shown event (FragmentActionCoroutine.handleVideoResult). */
    fun screen(): unnamed.AppScreen = unnamed.AppScreen.VIDEO_EDITOR
}
