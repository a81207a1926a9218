/*
 * Runs the effects-preset tool of the photo editor. It builds a tool item with a 0–100 intensity
 * control and creates a MaskEditorView in attachView. refreshView then resets that view to a
 * loading state, sets up the preset list, reads the effect configs in the background and lays out
 * the masked preview. commitMask hands the drawn mask to the FilterTask while an apply is
 * requested, and handleBack leaves that mode. createRenderState waits for the host to deliver the
 * rendered bitmap, and onDismissRequested tears the view down. The lateinit view must be attached
 * before any of the other calls.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.elrelio.model.filter.FilterConfig
import java.util.ArrayList
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The presenter is its own CoroutineScope, so every launch below runs in coroutineContext.
 */
class EffectsPresetsPresenter(
    context: Context,
    private val editSession: EditSession,
    private val toolHost: MediaEditView,
    val sourceBitmap: Bitmap,
    faceDetectorFactory: FaceRect,
    val imageRenderer: ImageFetchOperation,
    resources: StringResources,
    eventTracker: CropScope,
    val dispatchers: ResourceHolder3,
    analytics: BitmapProcessor4,
    toolbarItem: ToolTipCatalog,
    analyticsTracker: AnalyticsTracker2,
    val isFromCamera: Boolean,
    cerberusApi: ColorPalette,
    parameterStore: ConfigHolder3,
    historyStore: InferenceRunnerFactory,
    val prefsStore: PrefsStore,
    gender: Gender,
    subscriptionRestoredEvent: MonetizationRepository,
    val toolCatalog: ToolCatalog,
    val bitmapCache: BitmapCache,
    actionController: ActionController,
    val jsonParser: JsonParser3,
    val editorAnalytics: AnalyticsTracker3,
    val eventDispatcher: AnalyticsTracker2
) : BasePresenter(toolHost, editSession), CoroutineScope, AnalyticsEventSink, Refreshable {

    /**
     * Both operands are the same dispatcher, so launches here run on
     * dispatchers.primaryDispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = (dispatchers.primaryDispatcher as CoroutineContext) + dispatchers.primaryDispatcher

    val context = context

    /**
     * The edit session's feature fills both of the first two slots; the label and icon come from
     * resources.
     */
    val toolItem: ToolBuilder = ToolBuilder.create(
        editSession.feature,
        editSession.feature,
        resources.getString(StringResources2.label_tool_adjust_effect),
        DrawableRes2.ic_tool_effects_presets
    ).apply {
        // The slider spans 0 to 100, with 50 as its default, and it opens at 100.
        addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 100))
    }

    /**
     * The presets shown in the list. After each background load, refreshView replaces them with
     * the contents of filterItemsCache.
     */
    val filterItems = arrayListOf<FilterItem>()

    var hasPendingChanges = false

    /**
     * Set at the start of refreshView. createRenderState reports the milliseconds elapsed since
     * then.
     */
    var sessionStartTime: Long = 0L

    var toolbarState: ToolState? = null

    var previewSize = Size(sourceBitmap.width, sourceBitmap.height)

    /**
     * createRenderState returns UnitSpec.INSTANCE while this stack is empty.
     * MaskEditorView.scrollToItem pushes the first entry, taken from defaultStates.
     */
    val undoHistory = Stack<Bitmap>()

    val redoHistory = Stack<Bitmap>()

    val appliedFilters = arrayListOf<FilterSelection>()

    var faceDetectionResult: FaceDetectionResult? = null

    /**
     * Intensity per filter id. createRenderState reads the entry for pendingFilterId and counts a
     * stored 0 as empty.
     */
    @JvmField
    val filterIntensities = hashMapOf<String, Int>()

    /**
     * While true, commitMask applies the mask and handleBack consumes the back press. Each of them
     * resets it to false.
     */
    var isApplyRequested: Boolean = false

    // The effects config loader over its filter chain (FeatureJsonLoader's (context, parser, dispatchers, width, height)
    // form: its parser slot holds the config source, its scope the chain factory); built from the presenter's own
    // context, JSON parser and dispatchers at the photo's size, as nothing else set it.
    var filterManager: FeatureJsonLoader = FeatureJsonLoader(context, jsonParser, dispatchers, sourceBitmap.width, sourceBitmap.height)

    /**
     * Released in onDismissRequested when non-null.
     */
    @JvmField
    var activeRenderJob: EglOffscreenRenderer? = null

    /**
     * Assigned only by attachView. refreshView, commitMask, handleBack and onDismissRequested all
     * read it, so they need attachView to have run first.
     */
    lateinit var view: MaskEditorView

    var previewBitmap: Bitmap? = null

    /**
     * Holds the last mask committed by commitMask. refreshView passes it to setupMask, and
     * createRenderState reports whether one exists.
     */
    @JvmField
    var maskBitmap: Bitmap? = null

    /**
     * Created by refreshView at the photo's size. commitMask feeds it the committed mask as its
     * secondary bitmap.
     */
    @JvmField
    var maskProcessor: FilterTask? = null

    /**
     * onDismissRequested replaces it with a new empty list.
     */
    @JvmField
    var listeners = arrayListOf<Any>()

    /**
     * A non-null value decides whether controls stay visible after an apply ends, and it makes the
     * render and cancel events fire.
     */
    var selectedFilterId: String? = null

    /**
     * Set by createRenderState. Once true, onDismissRequested no longer sends the cancel event.
     */
    var isLoading = false

    /**
     * Key used to look up filterIntensities in createRenderState. It starts as the literal
     * "empty".
     */
    var pendingFilterId: String = "empty"

    /**
     * Filled by loadFilterItems and emptied when that load fails.
     */
    val filterItemsCache = arrayListOf<FilterItem>()

    // Nothing in the tree sets it; MaskEditorView.onItemRangeChanged reads it (a null check).
    var renderTarget: Any? = null

    // The preset MaskEditorView.scrollToItem selected (it sets it with selectedFilterId); nothing reads it.
    var selectedFilter: FilterItem? = null

    // The photo before any effect: MaskEditorView.scrollToItem pushes its first entry on undoHistory.
    var defaultStates: List<Bitmap> = listOf(sourceBitmap)

    /**
     * Finishes the host first, then reloads the configs into filterItemsCache. Unlike refreshView,
     * it does not copy them into filterItems.
     */
    override fun applyEdit(editAction: EditAction) {
        toolHost.finish()
        launch { loadFilterItems() }
    }

    /**
     * Returns ACTIVE and changes nothing unless an apply was requested and b is true. Otherwise it
     * ends apply mode and returns NONE.
     */
    override fun commitMask(b: Boolean): ActivationState {
        val isApplying = isApplyRequested

        if (!isApplying || !b) {
            return ActivationState.ACTIVE
        }

        val currentMask = view.getBinding().maskView.getMask()

        // When the mask view has no mask, the previous mask is kept, but apply mode still ends and
        // the event is still sent.
        if (currentMask != null) {
            view.getBinding().maskView.setOriginalMaskBitmap(currentMask)
            maskBitmap = currentMask
            val processor = maskProcessor
            if (processor != null) {
                // The processor receives the same bitmap that is stored in maskBitmap and set as
                // the view's original mask.
                processor.secondaryBitmap = currentMask
                // Marks the secondary-bitmap upload as pending on the processor.
                processor.pendingSecondaryUpload.set(true)
            }
            toolHost.showSaving()
        }

        isApplyRequested = false
        view.setControlsVisible(selectedFilterId != null)

        val eventInfo = EventFactory.clipInfoFor(editSession)
        // Reports the apply with event code 6.
        val snapshotEvent = TrackingEvent2(eventInfo, 6)
        eventDispatcher.dispatchEvent(snapshotEvent)

        return ActivationState.NONE
    }

    /**
     * Returning false tells the host the back press was used to leave apply mode. Returning true
     * leaves it to the host.
     */
    override fun handleBack(): Boolean {
        if (isApplyRequested) {
            isApplyRequested = false
            view.setControlsVisible(selectedFilterId != null)
            val eventInfo = EventFactory.clipInfoFor(editSession)
            val removedEvent = AnalyticsEvent7(eventInfo)
            eventDispatcher.dispatchEvent(removedEvent)
            return false
        }
        return true
    }

    override fun attachView(callback: (Any?) -> Unit) {
        // sourceBitmap fills both bitmap slots of the view.
        view = MaskEditorView(this, context, toolItem, toolHost as ToolHost, sourceBitmap, sourceBitmap, toolCatalog, prefsStore, bitmapCache)
        callback(view)
    }

    /**
     * Order matters here. It starts the timer, creates and shows the FilterTask, resets the view
     * to loading, fills the preset list, starts the config load, and then lays out the preview.
     */
    override fun refreshView() {
        sessionStartTime = System.currentTimeMillis()

        val width = sourceBitmap.width
        val height = sourceBitmap.height
        // The processor works at the full photo size, not at the scaled preview size.
        val processor = FilterTask(context, width, height, 3)
        maskProcessor = processor
        val host = toolHost
        host.showFeature(processor)
        host.showSaving()

        val editorView = view

        // Any running progress animation is cancelled before the hint, error and progress views
        // are hidden and the loading view is shown fully opaque.
        val animator: Animator? = editorView.progressAnimator
        animator?.cancel()
        editorView.getBinding().hintView.visibility = View.GONE
        editorView.getBinding().errorView.visibility = View.GONE
        editorView.getBinding().progressView.visibility = View.GONE
        editorView.getBinding().progressView.progress = 0.0f
        (editorView.getBinding().placeholder.root as FrameLayout).visibility = View.VISIBLE
        editorView.getBinding().loadingView.visibility = View.VISIBLE
        editorView.getBinding().loadingView.alpha = 1.0f
        editorView.getBinding().filtersList.adapter
        editorView.getBinding().filtersList.adapter?.notifyDataSetChanged()
        clearState()

        PlaceholderHost.showWithDefaults(view, null, 3)
        val panelView = view
        val container = panelView.getBinding().previewFrame
        // If the preview frame has not been laid out yet, a listener defers the work. Otherwise
        // the controls panel fades in at once.
        if (!container.isLaidOut || container.isLayoutRequested) {
            val layoutListener = LayoutChangeListener(panelView, 0)
            container.addOnLayoutChangeListener(layoutListener)
        } else {
            ViewAnimations.fadeIn(panelView.getBinding().controlsPanel, 0.0f, 0L, null, null, 31)
        }

        // Copies the current filterItems into the view's presetItems. Fresh configs arrive only
        // later, from the launch below.
        val presetsView = view
        val items = presetsView.presetItems
        items.clear()
        val t = filterItems
        items.addAll(t)

        val filterItems2 = filterItems
        items.clear()
        items.addAll(filterItems2)

        // The first call builds the list (cache size 20, recycler pool of 20 item_mask views,
        // centred layout manager, spacing, scroll listener). Later calls only swap the items in
        // the existing adapter.
        if (presetsView.getBinding().filtersList.adapter == null) {
            val root = presetsView.getBinding().root
            // The list setup waits for layout when the root view is not measured yet, handing the
            // items to the listener.
            if (!root.isLaidOut || root.isLayoutRequested) {
                val listLayoutListener = LayoutChangeAction(15, presetsView, t)
                root.addOnLayoutChangeListener(listLayoutListener)
            } else {
                presetsView.getBinding().filtersList.setItemViewCacheSize(20)
                presetsView.getBinding().filtersList.recycledViewPool.setMaxRecycledViews(LayoutResourceIds.item_mask, 20)
                val viewContext = presetsView.context
                val manager = CenteredLinearLayoutManager(viewContext)
                manager.scrollSpeed = 200.0f
                val recycler = presetsView.getBinding().filtersList
                // The adapter receives its own copy, so later changes to filterItems reach it only
                // through replaceItems.
                val itemsCopy = ArrayList(t)
                val originalBitmap = presetsView.originalBitmap
                val filterAdapter = FilterAdapter(itemsCopy, presetsView, originalBitmap)
                recycler.adapter = filterAdapter
                val spacing = SpacingDecoration(0, 0, 0, false, false)
                presetsView.getBinding().filtersList.addItemDecoration(spacing)
                presetsView.getBinding().filtersList.setLayoutManager(manager)
                val scrollListener = ScrollDispatcher(9, presetsView)
                presetsView.getBinding().filtersList.addOnScrollListener(scrollListener)
            }
        } else {
            val adapter = presetsView.getBinding().filtersList.adapter
            val filterAdapter = adapter as? FilterAdapter
            filterAdapter?.replaceItems(t)
        }

        // The effect configs are read off the main thread and the list takes them once read.
        launch {
            // When loading fails, the cache is cleared, so the list is then replaced with no
            // items.
            loadFilterItems()
            filterItems.clear()
            filterItems.addAll(filterItemsCache)
            (presetsView.getBinding().filtersList.adapter as? FilterAdapter)?.replaceItems(filterItems)
        }

        // This runs right after the launch is started, so filters are revealed before the configs
        // arrive.
        view.revealFilters()
        view.setProgressVisible(false)

        val previewView = view

        // The preview is scaled to the width of EditorBounds.bounds before it is shown.
        val bitmap = BitmapScaler.scale(sourceBitmap, EditorBounds.bounds.width())
        // May be null, for example before any mask has been committed.
        val s = maskBitmap

        // setupMask runs at once if the view is already laid out. Otherwise a layout listener
        // receives the scaled bitmap and the mask.
        if (previewView.getView().isLaidOut) {
            previewView.setupMask(bitmap, s)
        } else {
            val view = previewView.getView()
            if (!view.isLaidOut || view.isLayoutRequested) {
                val previewLayoutListener = LayoutChangeListener(previewView, bitmap, s, 2)
                view.addOnLayoutChangeListener(previewLayoutListener)
            } else {
                previewView.setupMask(bitmap, s)
            }
        }
    }

    override fun refresh() {
        view
        throw NullPointerException()
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    /**
     * Shows the unedited sourceBitmap through the host.
     */
    override fun showOriginalBitmap() = toolHost.showOriginal(sourceBitmap)

    /**
     * Maps one config to a list item. The id falls back to one built by StringUtils2.appendIndex
     * from the index and the "effects_unknown_" prefix when remoteMaskId is null.
     */
    fun createFilterItem(config: FilterConfig, i: Int): FilterItem {
        val instance = config.instance
        val effectId = instance.remoteMaskId ?: StringUtils2.appendIndex(i, "effects_unknown_")

        // Known ids get a resource label, and several of them use a label unlike the id, such as
        // effects_dust showing label_effects_caramel. Any other id drops every "effects_" and
        // capitalises the first character, so "effects_neon" shows as "Neon".
        val string = when (effectId) {
            "effects_triplea" -> context.getString(StringResources2.label_effects_triple_a)
            "effects_dust" -> context.getString(StringResources2.label_effects_caramel)
            "effects_magazine" -> context.getString(StringResources2.label_effects_magazine)
            "effects_pearl" -> context.getString(StringResources2.label_effects_pearl)
            "effects_fade" -> context.getString(StringResources2.label_effects_fade)
            "effects_grande" -> context.getString(StringResources2.label_effects_grande)
            "effects_cloudy" -> context.getString(StringResources2.label_effects_cloudy)
            "effects_vintage" -> context.getString(StringResources2.label_effects_vintage)
            "effects_p1" -> context.getString(StringResources2.label_effects_film)
            "effects_hdr" -> context.getString(StringResources2.label_effects_hdr)
            "effects_cinematic" -> context.getString(StringResources2.label_effects_cinematic)
            "effects_exposition" -> context.getString(StringResources2.label_effects_exposition)
            "effects_film6" -> context.getString(StringResources2.label_effects_olm)
            "effects_grain" -> context.getString(StringResources2.label_effects_grain)
            "effects_ny" -> context.getString(StringResources2.label_effects_brown)
            "effects_old_money" -> context.getString(StringResources2.label_effects_old_money)
            "effects_fisheye" -> context.getString(StringResources2.label_effects_fisheye)
            "effects_scratches" -> context.getString(StringResources2.label_effects_clean)
            "effects_fujufilm" -> context.getString(StringResources2.label_effects_summer)
            else -> {
                val stripped = effectId.replace("effects_", "")
                stripped.replaceFirstChar { char -> char.uppercase() }
            }
        }

        // Each known id has a fixed icon colour, and any other id gets the fallback colour.
        val iconColor = when (effectId) {
            "effects_p1" -> Color.parseColor("#738198")
            "effects_grande" -> Color.parseColor("#8E6549")
            "effects_pearl" -> Color.parseColor("#4B4B4B")
            "effects_dust" -> Color.parseColor("#5F7D72")
            "effects_exposition" -> Color.parseColor("#978161")
            "effects_ny" -> Color.parseColor("#5777B7")
            "effects_cinematic" -> Color.parseColor("#377F84")
            "effects_fujufilm" -> Color.parseColor("#5798B7")
            "effects_film6" -> Color.parseColor("#745FC4")
            "effects_cloudy" -> Color.parseColor("#636363")
            "effects_fade" -> Color.parseColor("#9A7567")
            "effects_fisheye" -> Color.parseColor("#D74F4D")
            "effects_grain" -> Color.parseColor("#81748F")
            "effects_vintage" -> Color.parseColor("#006EC7")
            "effects_hdr" -> Color.parseColor("#C46641")
            "effects_triplea" -> Color.parseColor("#9257B7")
            "effects_old_money" -> Color.parseColor("#8E7467")
            "effects_scratches" -> Color.parseColor("#B757A3")
            "effects_magazine" -> Color.parseColor("#CE8F54")
            else -> Color.parseColor("#888888")
        }

        // Missing image URLs become "" and a null isPaid counts as free. The background name uses
        // i + 1, so the item at index 0 asks for index 1.
        return FilterItem(
            id = i,
            imageUrl = instance.remoteMaskImageUrl ?: "",
            filterId = effectId,
            backgroundResName = StringUtils2.appendIndex(i + 1, "effects"),
            name = string,
            isPro = instance.isPaid ?: false,
            endDrawable = sourceBitmap,
            iconColor = iconColor
        )
    }

    /**
     * The config source is filterManager.parser, cast to FeatureJsonLoader. FilterRenderLambda
     * runs in its scope's config context, and the result is cast to a list of FilterConfig. The
     * cache is then rebuilt with one item per config, in the same order.
     */
    suspend fun loadFilterItems() {
        val list = filterItemsCache
        try {
            val source = filterManager.parser as FeatureJsonLoader
            @Suppress("UNCHECKED_CAST")
            filterConfigs = withContext((source.scope as ResourceHolder3).config, FilterRenderLambda(source, null, 0) as suspend CoroutineScope.() -> Any?) as List<FilterConfig>
            list.clear()
            filterConfigs.forEachIndexed { i, config: FilterConfig ->
                list.add(createFilterItem(config, i))
            }
            list.size
        } catch (e: Exception) {
            list.clear()
        }
    }

    var filterConfigs: List<FilterConfig> = emptyList()

    /**
     * With no undo entries, it returns UnitSpec.INSTANCE without sending an event or waiting for a
     * bitmap.
     */
    override suspend fun createRenderState(): PreviewResult {
        if (undoHistory.isEmpty()) return UnitSpec.INSTANCE

        val filterId = selectedFilterId

        if (filterId != null && filterId.isNotEmpty()) {
            val previewResult = EditorType.PHOTO
            val elapsed = System.currentTimeMillis() - sessionStartTime
            val isEnabled = RemoteConfigFlags.isInFavorites(prefsStore, filterId)
            // The index is -1 when the selected id is not in filterItems.
            val index = filterItems.indexOfFirst { it.filterId == filterId }
            val eventInfo = EventFactory.clipInfoFor(editSession)

            // The value is null when no intensity was stored for pendingFilterId. isEmpty is true
            // only when the stored value is exactly 0.
            val intensityVal = filterIntensities[pendingFilterId]
            val intensityEmpty = filterIntensities[pendingFilterId]
            val isEmpty = intensityEmpty != null && intensityEmpty == 0
            val hasMask = maskBitmap != null

            eventDispatcher.dispatchEvent(InstrumentAppliedEvent(previewResult, elapsed, isEnabled, index, eventInfo, intensityVal, isEmpty, hasMask, true, null, 1536))
        }

        isLoading = true
        // Suspends until the host delivers the rendered bitmap
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            toolHost.setClickListener { result -> continuation.resume(result as Bitmap?) }
        }
        // If the host delivers null, the unedited sourceBitmap is used both as the result and as
        // the shown bitmap.
        val resultBitmap = bitmap ?: sourceBitmap
        val shownBitmap = bitmap ?: sourceBitmap
        return PreviewShownResult(resultBitmap, imageRenderer, GarmerixFixRender(0, shownBitmap))
    }

    /**
     * Releases the render job, drops the listeners, detaches the view and hides the editor before
     * deciding on the cancel event. The callback runs last.
     */
    override fun onDismissRequested(function: () -> Unit) {
        activeRenderJob?.release()
        listeners = arrayListOf()
        val editorView = view
        editorView.getParentView().removeView(editorView.getView())

        toolHost.hideEditor()

        // A cancel is reported only when a preset was selected and createRenderState has not
        // started.
        if (!isLoading && selectedFilterId != null) {
            val eventInfo = EventFactory.clipInfoFor(editSession)
            val cancelEvent = CancelEvent(EditorType.PHOTO, eventInfo, ActionType.CANCEL, true, false)
            eventDispatcher.dispatchEvent(cancelEvent)
        }

        function()
    }
}
