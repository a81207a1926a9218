package com.norrebex.gradient.photo.elrelio.view

import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import com.norrebex.gradient.photo.widget.ToolTipPopup
import unnamed.Analytics
import unnamed.ActionController
import unnamed.AnalyticsTracker3
import unnamed.Arguments3
import unnamed.BeautyPresetLoader
import unnamed.BorderTextureLoader
import unnamed.ConfigHolder3
import unnamed.EditorInjector
import unnamed.GenderClassifier
import unnamed.MonetizationRepository
import unnamed.ShapeRenderer
import unnamed.SyvaVexTextureLoader
import unnamed.UserAttributesProvider
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker
import unnamed.AnalyticsTracker2
import unnamed.AppGraph
import unnamed.BaseMvpFragment
import unnamed.BitmapCache
import unnamed.BitmapLoader2
import unnamed.CloseEditorEvent
import unnamed.ColorPalette
import unnamed.CropScope
import unnamed.ElreLioBinding
import unnamed.EditorMode2
import unnamed.EditorRenderer
import unnamed.EventBus
import unnamed.EventLogger
import unnamed.FeedbackController
import unnamed.InferenceRunnerFactory
import unnamed.JsonParser3
import unnamed.MaskDownloadManager
import unnamed.ModeDispatcher2
import unnamed.NavigationQueue
import unnamed.PhotoProcessor
import unnamed.PrefsStore
import unnamed.ScopedFeatureGate
import unnamed.ToolTipCatalog
import unnamed.SerializableMarker
import android.app.AlertDialog
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.view.doOnLayout
import unnamed.CoroutineLauncher2
import unnamed.SuspendBranchLambda
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import com.norrebex.persona.ui.MainActivity
import unnamed.ActivationState
import unnamed.EditToolType
import unnamed.EditorLimitType
import unnamed.GlShaderPass
import unnamed.MediaEditView
import unnamed.ToolHost
import unnamed.ProgressListener
import unnamed.EditSession
import unnamed.ToolListAdapter
import unnamed.FaceToolCategoryAdapter
import unnamed.MarginInsets
import androidx.core.graphics.Insets
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.OpenShareEvent
import unnamed.ScreenId
import unnamed.ShareRequest
import unnamed.TimedRequest
import unnamed.TimestampedValue
import unnamed.ZoomInfo

/**
 * The photo editor screen. MainActivity adds it to the content container for an OpenElreLioEvent
 * (directly, or through LoadingFragment) with the arguments "data", "mode", "mask_name",
 * "feature_name", "session_id" and "camera_session_id", and closes it on a CloseEditorEvent.
 * Its presenter is bound through FragmentPresenterField (a Moxy screen); the editor part brings
 * its views and tools.
 */
class ElreLioFragment : BaseMvpFragment(), kotlinx.coroutines.CoroutineScope, ToolHost, ProgressListener {
    /** Set by FragmentPresenterField (screen type 2) when Moxy binds the presenter. */
    lateinit var presenter: ElreLioPresenter

    /** The editor's views (layout elre_lio), inflated in onCreateView. */
    lateinit var binding: ElreLioBinding

    /** Where the preview bitmap sits inside the zoom view, fitted when the preview is shown. */
    @JvmField var previewBounds: Rect = Rect()

    /** The photo the editor opens ("data"). */
    @JvmField var launchData: SerializableMarker? = null

    /** How the editor opens ("mode"); a missing or other value opens it plainly. */
    @JvmField var launchMode: EditorMode2 = EditorMode2.DEFAULT

    /** Read by ViewTouchListener (kind 27, the before/after touch); nothing in the tree sets it. */
    @JvmField var editorRenderer: EditorRenderer? = null

    // Injected from the editor's service graph (ModeDispatcher2.getLazyInstance()).
    @JvmField val gson: Lazy<JsonParser3> = lazy { ModeDispatcher2.getLazyInstance().components.layerManager }
    @JvmField val colorPalette: Lazy<ColorPalette> = lazy { ModeDispatcher2.getLazyInstance().components.assetCache }
    @JvmField val featureGuard: Lazy<ScopedFeatureGate> = lazy { ModeDispatcher2.getLazyInstance().components.exportPipeline }
    @JvmField val photoProcessor: Lazy<PhotoProcessor> = lazy { ModeDispatcher2.getLazyInstance().components.resourceProvider }
    @JvmField val bitmapLoader: Lazy<BitmapLoader2> = lazy { ModeDispatcher2.getLazyInstance().components.preferences }
    @JvmField val bitmapCache: Lazy<BitmapCache> = lazy { ModeDispatcher2.getLazyInstance().components.canvasRenderer }
    @JvmField val eventBus: Lazy<EventBus> = lazy { ModeDispatcher2.getLazyInstance().components.gestureDetector }
    @JvmField val eventLogger: Lazy<EventLogger> = lazy { ModeDispatcher2.getLazyInstance().components.bitmapPool }
    @JvmField val beautyMaskDownloadManager: Lazy<MaskDownloadManager> =
        lazy { ModeDispatcher2.getLazyInstance().maskDownloadManager.value as MaskDownloadManager }
    @JvmField val historyStore: Lazy<InferenceRunnerFactory> = lazy { ModeDispatcher2.getLazyInstance().historyStore() }
    @JvmField val analytics: Analytics = ModeDispatcher2.getLazyInstance().components.toolbarController
    val preferenceStorage: PrefsStore get() = ModeDispatcher2.getLazyInstance().components.textStyle
    @JvmField val eventTracker: Lazy<AnalyticsTracker2> = lazy { ModeDispatcher2.getLazyInstance().journeyTracker }
    // The rest of what FragmentPresenterField (screen type 2) builds ElreLioPresenter from, from the same graph.
    @JvmField val monetizationRepository: Lazy<MonetizationRepository> = lazy { ModeDispatcher2.getLazyInstance().monetizationRepository() }
    @JvmField val remoteConfig: Lazy<ConfigHolder3> = lazy { ModeDispatcher2.getLazyInstance().parameterStore() }
    @JvmField val genderClassifier: Lazy<GenderClassifier> = lazy {
        val components = ModeDispatcher2.getLazyInstance().components
        GenderClassifier(components.context, components.context.assets, components.filterRegistry, components.overlayManager)
    }
    /** The graph holds one ShapeRenderer (its ShapeConfig carries nothing), handed as both the full and the low loader. */
    @JvmField val fullShapeLoader: Lazy<ShapeRenderer> = lazy { ModeDispatcher2.getLazyInstance().shapeRenderer }
    @JvmField val lowShapeLoader: Lazy<ShapeRenderer> = lazy { ModeDispatcher2.getLazyInstance().shapeRenderer }
    @JvmField val borderTextureLoader: Lazy<BorderTextureLoader> = lazy {
        val components = ModeDispatcher2.getLazyInstance().components
        BorderTextureLoader(components.context, components.layerManager, components.preferences, components.undoManager)
    }
    @JvmField val syvaVexTextureLoader: Lazy<SyvaVexTextureLoader> = lazy {
        val components = ModeDispatcher2.getLazyInstance().components
        SyvaVexTextureLoader(components.context, components.layerManager, components.preferences, components.undoManager)
    }
    @JvmField val beautyMaskDownloadMarker: Lazy<DownloadMarker> = lazy { ModeDispatcher2.getLazyInstance().downloadMarker }
    @JvmField val beautyPresetLoader: Lazy<BeautyPresetLoader> =
        lazy { ModeDispatcher2.getLazyInstance().beautyPresetLoader.value as BeautyPresetLoader }
    @JvmField val userAttributesProvider: Lazy<UserAttributesProvider> = lazy { UserAttributesProvider() }
    @JvmField val instrumentLevelTracker: Lazy<ActionController> = lazy { EditorInjector.getInstance().instrumentLevelTracker }
    @JvmField val analyticsTracker: Lazy<AnalyticsTracker3> = lazy { ModeDispatcher2.getLazyInstance().analyticsCollector }
    @JvmField val exportEditEventTracker: Lazy<AnalyticsTracker2> = lazy { ModeDispatcher2.getLazyInstance().journeyTracker }
    /** The screen argument, the launch context and origin and the suggested preset the presenter stores; nothing in the tree sets them. */
    @JvmField var currentArgument: Arguments3? = null
    @JvmField var launchContext: String? = null
    @JvmField var launchFrom: String? = null
    @JvmField var suggestedPreset: String? = null
    @JvmField var suggestedPresetName: String? = null
    /** Read by ViewTouchListener (kind 27, the before/after press); nothing in the tree sets it. */
    @JvmField var feedback: Lazy<FeedbackController>? = null
    /** Read by ElreLioToggleLambda 0 (the panel's translation); nothing in the tree sets it. */
    @JvmField var panelOffset = 0f
    /** While set, taps leave the help animation running (SwitchLambda 13); nothing in the tree sets it. */
    @JvmField var animationLocked = false
    /** The tip shown over the anchor button (DispatchRunnable14 7 dismisses the earlier one). */
    @JvmField var tooltip: ToolTipPopup? = null
    /** The tips' shown-once store, built as the editor's tools build theirs (ElreLioLambda). */
    @JvmField val tipsTracker: Lazy<ToolTipCatalog> = lazy { ToolTipCatalog(requireContext(), preferenceStorage, eventLogger.value) }
    /** The screens' router, as the presenters get it. */
    val cropScope: CropScope get() = AppGraph.get().router

    /** The screen's scope (ActionInvoker holds its targets as scopes): its lifecycle scope. */
    override val coroutineContext: kotlin.coroutines.CoroutineContext get() = lifecycleScope.coroutineContext

    /** Runs results on the main thread; ResultHandlerTask 2 cancels its job when the face chooser comes back empty. */
    @JvmField val jobHolder = unnamed.CoroutineScopeHolder(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, where Moxy asks FragmentPresenterField for the presenter.
        launchData = arguments?.getSerializable("data") as? SerializableMarker
        launchMode = arguments?.getSerializable("mode") as? EditorMode2 ?: EditorMode2.DEFAULT
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ElreLioBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** MainActivity hands the back press to the screen on top. */
    override fun onBackPressed(): Boolean {
        handleBack()
        return true
    }

    /** Back (the back and close buttons, the system back): closes the open tool, else leaves the editor. */
    fun handleBack() {
        if (presenter.activeTool != null) closeTool() else exit()
    }

    /** Asks the open tool to dismiss its view; once it is gone the editor has no active tool. */
    fun closeTool() {
        presenter.activeTool?.onDismissRequested { unnamed.closed(presenter) }
    }

    /** Leaves the editor: MainActivity removes it and brings the gallery back (CloseEditorEvent). */
    fun exit() {
        NavigationQueue.send(CloseEditorEvent)
    }

    /** Draws the GL preview again (ViewTouchListener 27, after the original/result switch; a tool after a change); without a renderer nothing draws. */
    override fun requestRender() {
        if (surface.renderer != null) surface.requestRender()
    }

    /** A tool row was tapped (ToolListAdapter): its tool opens over the editor, in editorContainer. */
    override fun onModeChanged(tool: EditSession) {
        // A group's row lists the group's tools in the tools' place: Body, Adjust (no feature of their own), and a row
        // marked as a group (EditSession's fourth flag, set on the catalog's rows whose preset lists tools) whose
        // feature no case of the factory builds (Foreground, Background).
        if (tool.feature == null || tool.divider && unnamed.FeatureTypeSwitchMap.featureTypeOrdinals[tool.feature.ordinal] == 0) {
            showMediaList(presenter.getBodyOptions().getSubTools(tool.preset), true, true, false) {}
            return
        }
        val root = binding.root
        presenter.openTool(tool, binding.editorContainer, MarginInsets(0, 0, 0, root.height, Insets.NONE, null), viewLifecycleOwner)
    }

    fun scrollToCenter(recycler: androidx.recyclerview.widget.RecyclerView, position: Int, smooth: Boolean) {
        if (smooth) recycler.smoothScrollToPosition(position) else recycler.scrollToPosition(position)
    }

    /** Shows or hides the tools panel, then runs onFinished (ElreLioToggleLambda 0 on the lifecycle scope, through ActionInvoker 0). */
    fun setPanelShown(shown: Boolean, onFinished: () -> Unit) {
        unnamed.ActionInvoker(this, shown, onFinished).invoke()
    }

    // MediaEditView: ElreLioPresenter's commands (EditorToolsViewState replays them), done on this screen's views.
    // The Moxy tag each command carries in EditorToolsViewState tells what the screen does for it; where the
    // layout has no view for it (a progress view, a tool guide, the menus and the shaders set up by the
    // tools' own views), nothing is shown, and a callback the caller waits on runs at once.

    private fun show(view: View, shown: Boolean) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }

    private val zoom: ZoomView get() = binding.zoomView as ZoomView
    private val surface: GLGroupSurfaceView get() = binding.glSurfaceView as GLGroupSurfaceView

    /**
     * Every bitmap command puts its bitmap on the preview image; once the zoom view is laid out the editor fits it
     * there (SuspendBranchLambda 11: the photo's area, EditorBounds, that the tools size their previews to).
     */
    private fun showImage(bitmap: Bitmap?) {
        (binding.previewImage as ImageView).setImageBitmap(bitmap)
        if (bitmap != null) binding.zoomView.doOnLayout { CoroutineLauncher2.launch(this, null, null, SuspendBranchLambda(this, bitmap, null, 11), 3) }
    }

    /** Messages go to the activity's status line, as the other screens show theirs. */
    private fun status(value: TimestampedValue) {
        (activity as? MainActivity)?.showStatus(value)
    }

    /** "lockUI"/"unlockUI" (and "lockAllUI"/"unlockAllUI" with the photo's zoom): the editor's controls. */
    private fun setControlsEnabled(enabled: Boolean, all: Boolean) {
        for (view in listOf(binding.toolsList, binding.featuresRecycler, binding.backButton, binding.undoRedoView)) {
            view.isEnabled = enabled
        }
        // Save comes back only with the session's steps (refreshToolbar).
        binding.saveButton.isEnabled = enabled && presenter.hasEdits
        if (all) zoom.lock = !enabled
    }

    override fun showEmptyState() {}
    override fun showSaving() { if (surface.renderer != null) surface.requestRender() }
    override fun clearSelection() = setControlsEnabled(false, false)
    override fun showTip() = setControlsEnabled(true, false)
    override fun showPaywall() = setControlsEnabled(false, true)
    override fun hideErrorBanner() = setControlsEnabled(true, true)
    override fun hideContent() { binding.toolsList.isEnabled = true }
    /** "initToolsCategories": the catalog's categories in featuresRecycler (a tap shows the category's tools, SwitchLambda 1). */
    override fun showLoader() {
        val recycler = binding.featuresRecycler
        recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = FaceToolCategoryAdapter(ArrayList(presenter.getBodyOptions().buildCategoryTools()), this)
        show(recycler, true)
    }
    override fun showConfirm() = show(binding.featuresRecycler, false)
    override fun hideLoading() = show(binding.toolsList, false)
    override fun hideRetry() = show(binding.toolsList, true)
    override fun showPlaceholder() {}
    override fun showHint() { tooltip?.dismiss(); tooltip = null }
    override fun notifyChanged() {}
    override fun showRetry() = cropScope.openGallery(this)
    override fun showContent() {}
    override fun hideSpinner() = cropScope.openSubscription(EditorLimitType.EDITOR_LIMIT)
    /** "initControls": back, the toolbar's buttons and undo/redo (ElreLioSuspendLambda2 0), and apply, which applies the open tool. */
    override fun close() {
        binding.backButton.setOnClickListener { handleBack() }
        unnamed.CoroutineLauncher2.launch(this, null, null, unnamed.ElreLioSuspendLambda2(this, null, 0), 3)
        binding.applyButton.setOnClickListener { presenter.applyTool() }
    }
    override fun finish() {}
    override fun hideToolbar() {}
    override fun reset() {}
    override fun scrollToTop() = handleBack()
    override fun showLockedState() { zoom.lock = false }
    override fun setButtonEnabled(enabled: Boolean) { zoom.lock = enabled }
    /** Tagged "showHomeAndGallery", but WaistEditorPresenter (first commit) sends it after each new shader to draw: left empty. */
    override fun showSuccess() {}
    override fun showRetryDialog() {}
    override fun showBlank() {}
    override fun showSnackbar() {}
    override fun showEditor() {}
    override fun hideEditor() = show(binding.zoomView, true)

    override fun setToolbarVisible(visible: Boolean) { (binding.beforeAfter.target as View).isEnabled = visible }
    override fun setRefreshing(refreshing: Boolean) {}
    override fun setSaveEnabled(enabled: Boolean) { binding.saveButton.isEnabled = enabled }
    override fun setSwipeEnabled(enabled: Boolean) {}
    override fun setVisibleEmpty(visible: Boolean) {}
    override fun setLoading(loading: Boolean) {}

    override fun setColumns(columns: Int) { (binding.undoRedoView as UndoRedoView).undoCount = columns }
    override fun setMaxCount(count: Int) { (binding.undoRedoView as UndoRedoView).redoCount = count }
    override fun scrollToPosition(position: Int) {}
    override fun updateProgress(progress: Int) {}
    override fun setSelectedTab(tab: Int) {}
    override fun setAlpha(alpha: Int) {}

    override fun showThumbnail(thumbnail: Bitmap?) = showImage(thumbnail)
    override fun showOriginal(original: Bitmap?) = showImage(original)
    override fun showCropped(cropped: Bitmap?) = showImage(cropped)
    override fun showPreview(preview: Bitmap?) = showImage(preview)
    override fun showFinalImage(bitmap: Bitmap?) = showImage(bitmap)
    override fun showBitmap(bitmap: Bitmap?) = showImage(bitmap)

    override fun showTitle(title: String?) = status(TimedRequest(title, 2000L))
    override fun showMessage(message: String?) = status(TimedRequest(message, 2000L))
    override fun showStatus(status: TimestampedValue) = status(status)
    override fun showUrl(url: String?) {}

    override fun showFeature(feature: GlShaderPass?) {}
    override fun showError(error: EditToolType?) {}
    override fun showProduct(product: ZoomInfo) = zoom.showInfo(product)
    override fun showFilter(filter: ActivationState) {
        show(binding.applyButton, filter != ActivationState.NONE)
        binding.applyButton.isEnabled = filter == ActivationState.ACTIVE
    }

    /** "showDialog": a message with OK (runs callback) and cancel. */
    override fun showDialog(title: String?, b1: Boolean, b2: Boolean, callback: Function0<Any?>) {
        AlertDialog.Builder(requireContext()).setMessage(title)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** "showExitDialog": leaving the tool is confirmed first. */
    override fun runWhenVisible(callback: Function0<Any?>) = showDialog(null, false, false, callback)

    /** "resetZoom": the photo back at scale 1, then the callback. */
    override fun afterLayout(callback: Function0<Any?>) {
        zoom.showInfo(ZoomInfo(1f, 1f, 0f, 0f, 0f, 0f))
        callback.invoke()
    }

    /** "getZoom": the photo's current scale. */
    override fun requestPermission(callback: Function1<Any?, Any?>) { callback.invoke(zoom.scale) }

    /** "requestPreview": the GL preview read back on its thread; without a renderer there is none (null). */
    override fun setClickListener(listener: Function1<Any?, Any?>) {
        if (surface.renderer == null) {
            listener.invoke(null)
            return
        }
        surface.queueEvent {
            val bitmap = surface.resultBitmap
            binding.root.post { listener.invoke(bitmap) }
        }
    }

    /** "openShare": the share screen for the saved items. */
    override fun shareMedia(sources: Array<ShareRequest>, title: String?, original: Boolean, text: Boolean, style: String?) {
        NavigationQueue.send(OpenShareEvent(sources, null, "editor", title, style, original, text, null, null, null, null, false))
    }

    override fun showItems(items: List<Any?>?, screen: ScreenId?) {}
    override fun setItems(items: List<Any?>?, animate: Boolean, b2: Boolean, b3: Boolean) {}
    override fun showOptions(title: String?, options: List<Any?>?, animate: Boolean, callback: Function0<Any?>) { callback.invoke() }
    override fun showSelection(selected: List<Any?>?, animate: Boolean, callback: Function0<Any?>) { callback.invoke() }
    override fun updateSelection(selected: List<Any?>?, animate: Boolean, callback: Function0<Any?>) { callback.invoke() }
    /** The category's tools (SwitchLambda 1) in toolsList; a tapped row opens its tool (onModeChanged). */
    override fun showMediaList(media: List<Any?>?, animate: Boolean, replace: Boolean, scroll: Boolean, callback: Function0<Any?>) {
        val recycler = binding.toolsList
        recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = ToolListAdapter(ArrayList(media ?: emptyList()), this)
        show(recycler, true)
        recycler.isEnabled = animate
        callback.invoke()
    }
    override fun applyFilters(presets: List<Any?>?, history: List<Any?>?, animate: Boolean, reset: Boolean, cancel: Boolean, intensity: Int, callback: Function0<Any?>) { callback.invoke() }
    /** "exitFeature": a tool closed, the categories that enterFeature hid show again (showTools brings the tools back). */
    override fun animateTransition(b1: Boolean, b2: Boolean, callback: Function0<Any?>) { show(binding.featuresRecycler, true); callback.invoke() }
    /** "enterFeature": a tool opened (ToolSelectedLambda 0): the tools and categories hide (keeping their place) while its panel shows. */
    override fun animateCollapse(b1: Boolean, b2: Boolean, b3: Boolean, callback: Function0<Any?>) {
        binding.toolsList.visibility = View.INVISIBLE
        binding.featuresRecycler.visibility = View.INVISIBLE
        callback.invoke()
    }
    override fun setCollapsed(collapsed: Boolean, callback: Function0<Any?>) { callback.invoke() }

    // ToolHost: the calls an open tool makes. Notices of the tool's progress change nothing on this screen; the
    // perspective tool's modes and the quota message have no view here.
    override fun prepare() {}
    override fun configure(config: Any?) {}
    override fun invalidate() = requestRender()
    override fun redraw() = requestRender()
    override fun onToolOpened(forceRefresh: Boolean) {}
    override fun onToolShown() {}
    override fun onActionStarted() {}
    override fun onEditStarted() {}
    override fun onEffectSelected() {}
    override fun onPreviewShown() {}
    override fun onPremiumUpdated() {}
    override fun showQuotaError(errorCode: Int) {}
    override fun setControlsEnabled(enabled: Boolean) = setControlsEnabled(enabled, false)
    override fun setCompareEnabled(enabled: Boolean) { (binding.beforeAfter.target as View).isEnabled = enabled }
    override fun setLocked(locked: Boolean) { zoom.lock = locked }
    override fun setPro(pro: Boolean) {}
    override fun setPreview(preview: Any?) { if (preview is Bitmap) showImage(preview) }
    override fun commitAction(action: Any) {}
    override fun switchToShrink() {}
    override fun switchToAngle() {}
    override fun switchToPerspective() {}
    override fun switchToUpDown() {}

    companion object {
        /** Gives view the height (px) and lays it out again. */
        @JvmStatic
        fun applyHeight(height: Int, view: View) {
            view.layoutParams = view.layoutParams.also { it.height = height }
        }
    }
}
