/*
 * Presents the mask picker of a video editing tool: it builds a list of mask rows from filter
 * items, lets the user pick one, gates pro masks behind a purchase overlay, waits for undownloaded
 * masks, and renders the chosen mask through a blend program at a 0–100 intensity. Download,
 * mask-list and premium-state callbacks come from the repository, the download manager and the
 * event bus, which onStart registers and detachView removes. Selection state (selectedMask,
 * pendingProMask, selectedFilter) drives the rows refreshAdapter shows. The pipeline handed in by
 * applyPipeline is what applyIntensity renders with. evaluate turns the current choice into an
 * EditResult, and dismiss tears everything down and sends the closing analytics.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.content.Context
import android.util.Size
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadListener
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository

/**
 * Acts as the lifecycle, download, mask-list and premium-state listener for its own tool, so every
 * callback below runs against the same selection fields.
 */
class BeautyMaskPresenter(
    private val context: Context,
    private val appContext: Context,
    toolItem: VideoToolItem,
    view: MediaPreviewView,
    @JvmField val eventTracker: Analytics4,
    analytics: Analytics,
    @JvmField val stringResources: StringResources,
    private val cropScope: CropScope,
    private val monetization: MonetizationRepository,
    @JvmField val maskDownloader: DownloadMarker,
    @JvmField val downloadManager: MaskDownloadManager,
    private val prefs: PrefsStore,
    private val eventBus: EventBus,
    private val featureGate: ScopedFeatureGate,
    private val premiumChecker: PurchaseManager2,
    private val layerFactory: FilterRepository2,
    @JvmField val dispatchers: ResourceHolder3,
    jsonParser: JsonParser3,
    private val extraParams: Map<String, Any?>?,
    private var isInSaveMode: Boolean,
    bitmapProcessor: ShapeRenderer,
    private val realtimeConfig: RealtimeConfig,
    analyzerConfig: AnalyzerConfig,
    private val initialQuery: String,
    @JvmField val featureTracker: AnalyticsTracker3,
    @JvmField val journeyTracker: AnalyticsTracker2,
) : ScopeOwner2(context, toolItem, view, layerFactory, dispatchers),
    LifecycleListener,
    MaskDownloadListener,
    MaskListListener,
    StateListener {

    private var isInitialized = false

    /**
     * The source list for the mask rows: onStart prunes it by picker group, updateFilterList
     * replaces its contents, and toMaskItems maps it to rows.
     */
    @JvmField val filterItems = arrayListOf<FilterItem2>()

    /** FaceFeature -> value entries FilterLoadCoroutine 0 writes before the picker opens. */
    @JvmField val overlays = HashMap<Any?, Any?>()

    /**
     * The filter behind the current mask; it stays null for the empty row and while a pro mask
     * waits behind the overlay, and evaluate marks the result read-only while it is null.
     */
    @JvmField var selectedFilter: FilterItem2? = null

    /** The generation SortedEventCoroutine kind 8 schedules its pipeline with; nothing in the tree sets it. */
    @JvmField var generation: Int = 0

    /**
     * The source SortedEventCoroutine kind 8 asks for a filter's pipeline (forFilter); nothing in
     * the tree sets it, so that kind fails there at run time until something does.
     */
    @JvmField var pipelineFactory: FilterPipelineSource? = null

    /** A filter's pipeline (holder.primary) and its factory (holder.secondary) become the ones applyIntensity renders with. */
    fun applyPipeline(holder: TaggedDispatcher2?) {
        // A null holder clears both the controller and the profiler.
        screenController = holder?.secondary as ScreenController?
        profiler = holder?.primary as PipelineProfiler?
    }

    /** Applies the pipeline on the presenter's scope while its generation is current, and renders with it. */
    fun schedule(apply: ScheduledApply) {
        launch {
            // An apply scheduled under an older generation is dropped; for example, an apply
            // tagged 0 does nothing once generation is 1.
            if (apply.generation == generation) {
                applyPipeline(apply.holder)
                applyIntensity(intensity)
            }
        }
    }
    /**
     * A null value means the empty row is selected; selectMask ignores a pick whose id equals this
     * one.
     */
    @JvmField var selectedMask: MaskItem2? = null
    @JvmField var lastSelectedMask: MaskItem2? = null
    /**
     * The mask named by the "filter" extra at start; dismiss reports it as tried when nothing was
     * applied.
     */
    private var initialSelectedMask: MaskItem2? = null
    /**
     * A pro mask picked while not in save mode; onStateChanged selects it for real once premium
     * turns on.
     */
    @JvmField var pendingProMask: MaskItem2? = null
    /** Set by BeautyResetAction 0 when the pro overlay is hidden; nothing in the tree reads it. */
    @JvmField var resetPending = false
    private val pendingMasks = hashMapOf<String, DownloadableMaskModel>()
    @JvmField var selectionTimeMillis = 0L
    /**
     * Set on each onStart; evaluate reports the time since then with the applied event.
     */
    private var openTimeMillis = 0L
    /**
     * Set by evaluate once a filter was reported; while false, dismiss sends the cancel and tried
     * events instead.
     */
    private var analyticsSent = false
    /**
     * Turned on by the first selectMask, so opening and closing without a pick sends no journey
     * events.
     */
    private var trackingEnabled = false

    /**
     * Set by applyPipeline and handed to each new blend program; dismiss with apply clears it and
     * takes over its destruction.
     */
    @JvmField var screenController: ScreenController? = null
    @JvmField var profiler: PipelineProfiler? = null

    /**
     * The layer built by the last applyIntensity; it is removed from the preview when a pro mask
     * is picked, or on a cancel with no filter.
     */
    @JvmField var blendProgram: MaskBlendProgram? = null
    /**
     * Conflated, so only the newest selection signal waits for a reader.
     */
    @JvmField val selectionChannel = Channel<Int>(Channel.CONFLATED)
    /**
     * The model flow downloadMask looked up, keyed by mask id.
     */
    @JvmField val pendingLoads = mutableMapOf<String, StateFlow<*>?>()
    private var loadJob: Job? = null

    /**
     * A percentage; applyIntensity scales it to the layer, e.g. 75 becomes 0.75f, and evaluate
     * flags any value other than 100 as changed.
     */
    @JvmField var intensity = 100
    /** The intensity the last slider event ended at (ResourceHolder kind 7 reports from it); the slider starts at intensity. */
    @JvmField var initialProgress = 100
    /**
     * The spec from the last applyIntensity; while it is null, evaluate returns a read-only
     * result.
     */
    private var renderParams: MaskBlendSpec? = null

    /**
     * Serialises applyIntensity so renderParams and blendProgram always come from the same call.
     */
    private val loadGate = Mutex()
    /**
     * The label sent with the NamedSetting event for each filter id.
     */
    @JvmField val labelsByFilter = mutableMapOf<String, String>()

    /** Set when the view detaches; a mask that finishes loading after that drops its effect (PresenterSuspendAction kind 0). */
    @JvmField var isReleased = false
    /** Read by PresenterSuspendAction kind 0: while set, a mask shown brings the search row back. */
    @JvmField var isAdjusting = false
    /** Set by the first "instrument tried" event; later switches send a cancel event first. */
    @JvmField var isSaving = false
    /** How many masks were shown; only the first is shown locked. */
    @JvmField var progressPercent = 0
    /** The effect an update carried goes down with the released presenter. */
    fun notifyEffectChanged(effect: ScreenController?) {
        if (effect != null && !effect.isDestroyed()) {
            // Destruction runs on GlobalScope, so it is not tied to the presenter's own scope; an
            // effect already destroyed is skipped.
            GlobalScope.launch { effect.destroy() }
        }
    }

    /** The mask rows the list shows (refreshAdapter); a tried event reports the row's position among them. */
    @JvmField val visibleItems = arrayListOf<MaskItem2>()

    /**
     * The progress info for the art tool; init adds a 0–100 slider starting at 100, and the same
     * object goes to the view and to getProgressInfo.
     */
    private val previewState = ProgressInfo(
        ToolType.ART,
        stringResources.getString(StringResources2.label_tool_art),
        DrawableRes2.ic_art
    )

    /**
     * Reported as width and height in the EditResult; it stays 1×1 until something sets it.
     */
    @JvmField var previewSize: Size = Size(1, 1)

    init {
        previewState.add(ProgressEvent(min = 0, defaultValue = 0, max = 100, value = 100))

        FaceLandmarks(bitmapProcessor, analyzerConfig, analyzerConfig, dispatchers, null, null)
    }

    fun getCacheKey(): String {
        // The key is the fixed prefix followed by the mapped key of this tool item's type.
        return "video_mask_" + AccessStatusMapper.toKey((item as VideoToolItem).type)
    }

    override fun onStateChanged(premium: Boolean) {
        // The premium flag becomes the save mode, and the refresh redraws the rows with the new
        // state.
        isInSaveMode = premium
        refreshAdapter()
        val pendingMask = pendingProMask
        if (premium && pendingMask != null) {
            (getToolView() as FilterToolPresenter).hideFilterTools()
            // Clearing the selection first keeps selectMask from returning early on the same id;
            // with save mode now on, the mask takes the normal path.
            selectedMask = null
            selectMask(pendingMask)
        }
    }

    override fun withEditor(initNode: ToolSelectedLambda) {
        val subInitState = listOf("arts")
        // Requests the "arts" offers; the kind 5 callback carries initNode on to the continuation.
        val initNodeContinuation = ActionCallback2(5, this@BeautyMaskPresenter, initNode)
        monetization.requestOffers(subInitState, false, callback = initNodeContinuation)
    }

    /**
     * With fromStart, a try or pro mask outside save mode blocks the panel. For example, a pro
     * mask with isInSaveMode false opens the editor limit with the filter's analytics name (else
     * its id, else "N/A") and returns NONE; any other case returns ACTIVE.
     */
    override fun getPanelState(fromStart: Boolean): AccessState {
        if (fromStart) {
            selectedFilter?.id?.let { filterId ->
                eventTracker.track(
                    NamedSetting(filterId, labelsByFilter[filterId], false)
                )
            }
        }
        return if (fromStart && (selectedMask?.isTry == true || selectedMask?.isPro == true) && !isInSaveMode) {
            val f = selectedFilter
            val filterName = f?.analyticsName ?: (f?.id ?: "N/A")
            cropScope.openLimit(EditorLimitType.EDITOR_LIMIT, BundleFactory.create(Pair("filter", filterName)))
            AccessState.NONE
        } else AccessState.ACTIVE
    }

    override fun setActive(active: Boolean) {}

    override fun onPause() {}
    override fun onStop() {}

    override fun onStart() {
        openTimeMillis = System.currentTimeMillis()
        // The load job starts once per attachment. detachView cancels it and sets it to null, so the
        // next onStart starts it again.
        if (loadJob == null) {
            loadJob = launch { DownloadSuspendLambda2(this@BeautyMaskPresenter, 1).invoke(this) }
        }
        checkNotNull(getToolView())
        val realtimeMode = realtimeConfig.mode
        // Without realtime support the three realtime picker groups are dropped before the rows
        // are built.
        if (realtimeMode == null || realtimeMode == RealtimeMode2.NO_REALTIME) {
            filterItems.removeIf { it.pickerUiState == "mritems" }
            filterItems.removeIf { it.pickerUiState == "facecontouritems" }
            filterItems.removeIf { it.pickerUiState == "beautyitems" }
        }
        val maskItems = filterItems.toMaskItems()
        refreshAdapter(maskItems)
        val presenter = getToolView() as FilterToolPresenter
        val root = presenter.binding.root
        // When the root is already laid out the masks slide in now; otherwise a one-shot layout
        // listener runs the animation later.
        if (root.isLaidOut && !root.isLayoutRequested) {
            ViewAnimations.fadeIn(presenter.binding.masksContainer, 0f, 0L, null, null, 31)
            ViewAnimations.slideInFromBottom(presenter.binding.masksContainer, null, null, 15)
        } else {
            root.addOnLayoutChangeListener(OneShotLayoutListener(3, presenter))
        }
        (maskDownloader as MaskDownloadRepository).addListener(this)
        downloadManager.addListener(this)
        (eventBus as PurchaseManager2).postResult(this)
        // The preselected mask is matched by the id of the FilterItem2 passed under "filter"; when
        // found, it is selected and the query scroll below is skipped.
        initialSelectedMask = maskItems.find { it.id == (extraParams?.get("filter") as? FilterItem2)?.id }
        if (initialSelectedMask != null) {
            lastSelectedMask = initialSelectedMask
            featureTracker.begin(initialSelectedMask?.id.orEmpty(), FeatureId.FEATURE_2)
            (getToolView() as FilterToolPresenter).scrollWhenLaidOut(maskItems.indexOf(initialSelectedMask))
            selectMask(initialSelectedMask!!)
            return
        }
        if (initialQuery.isNotEmpty()) {
            // The first row whose title or id equals the query is scrolled to; no match (-1)
            // leaves the list where it is.
            val index = maskItems.indexOfFirst { it.title == initialQuery || it.id == initialQuery }
            if (index >= 0) {
                (getToolView() as FilterToolPresenter).scrollWhenLaidOut(index)
            }
        }
    }

    override fun onCompleted() {
        // Both callbacks reload the list through loadList, with kind 0 on completion and kind 1 on
        // a model update.
        launch { loadList(this, 0) }
    }

    override fun onMasksUpdated(models: List<DownloadableMaskModel>) {
        launch { loadList(this, 1) }
    }

    /**
     * Unregisters from everything, cancels the load job and marks the presenter released before
     * the base class detaches.
     */
    override fun detachView() {
        val listeners = LifecycleListenerRegistry.listeners
        if (listeners.contains(this)) {
            listeners.remove(this)
        }
        (maskDownloader as MaskDownloadRepository).removeListener(this)
        downloadManager.removeListener(this)
        loadJob?.cancel()
        loadJob = null
        isReleased = true
        super.detachView()
    }

    override fun onStatusChanged(model: DownloadableMaskModel, status: DownloadableMaskModel.Status) {
        // A failed or network-waiting download raises a gated notice; only DOWNLOADED goes on to
        // log and clear the preview selection, and every other status stops at the next check.
        if (status == DownloadableMaskModel.Status.DOWNLOAD_FAIL || status == DownloadableMaskModel.Status.WAITING_FOR_NETWORK) {
            val notifyAction = ActionCallback2(4, this@BeautyMaskPresenter, status)
            featureGate.whenEnabled(notifyAction)
        }
        if (status != DownloadableMaskModel.Status.DOWNLOADED) return
        AppLogger.prepare()
        AppLogger.logger.log(4, "Beauty: mask downloaded")
        getView().clearSelection()
    }

    private fun getView() = view as MediaPreviewView

    /**
     * The title and subtitle are both the item's type name, or its group name when the type is
     * null. The result carries the filter, intensity and preview size. It is read-only when no
     * render spec exists or no filter is selected.
     */
    override suspend fun evaluate(): EditResult {
        val m = item as VideoToolItem
        val params = renderParams
        val filter = selectedFilter
        val f = filter?.id
        if (f != null) {
            eventTracker.track(NamedSetting(f, labelsByFilter[f], true))
            // The applied event needs a non-empty id and a pick made in this session; its position
            // is found by id or analytics name and is -1 when absent.
            if (f.isNotEmpty() && trackingEnabled) {
                val maskTier = selectedMask?.getMaskTier() ?: ClipInfo.FREE
                journeyTracker.dispatchEvent(
                    InstrumentAppliedEvent(
                        EditorType.VIDEO,
                        System.currentTimeMillis() - openTimeMillis,
                        RemoteConfigFlags.isInFavorites(prefs, f),
                        filterItems.indexOfFirst { it.id == f || it.analyticsName == f },
                        maskTier,
                        intensity,
                        intensity != 100,
                        false,
                        true,
                        null,
                        1536
                    )
                )
            }
            analyticsSent = true
        }
        val titleId: String = m.type?.name ?: m.group.name
        val subtitleId: String = m.type?.name ?: m.group.name
        val resultParams = mapOf(
            Pair("filter", filter),
            Pair("progress", intensity),
            Pair("width", previewSize.width),
            Pair("height", previewSize.height)
        )
        val readOnly = params == null || filter == null
        return EditResult(titleId, subtitleId, resultParams, readOnly)
    }

    suspend fun applyIntensity(value: Int) {
        loadGate.lock()
        try {
            // The spec carries the slider value as "default" and always sets the save-mode flag.
            val params = MaskBlendSpec(mapOf(Pair("default", value), Pair("is_in_save_mode", true)), 0)
            renderParams = params
            // A layer that isn't a MaskBlendProgram leaves blendProgram null, and the setters
            // below are skipped.
            val layer = layerFactory.createLayer(params) as? MaskBlendProgram
            blendProgram = layer
            layer?.processor = profiler
            layer?.effect = screenController
            layer?.intensity = value / 100.0f
            if (renderParams != null) {
                // The effect update (PresenterSuspendAction kind 0) runs on the scheduler
                // dispatcher with the current controller.
                CoroutineLauncher2.launch(this@BeautyMaskPresenter, dispatchers.scheduler, null, PresenterSuspendAction(this@BeautyMaskPresenter, EffectUpdate(screenController), true, null, 0), 2)
            } else {
                CoroutineLauncher2.launch(this@BeautyMaskPresenter, dispatchers.scheduler, null, CoroutineStep(this@BeautyMaskPresenter, null, 0), 2)
            }
        } finally {
            // Unlocking in finally keeps a failed or cancelled call from leaving later calls
            // suspended on the lock.
            loadGate.unlock(null)
        }
    }

    override fun dismiss(apply: Boolean, onFinished: Function0<*>) {
        if (apply) {
            // On apply the presenter gives up the controller; it is destroyed here unless the
            // blend program still renders with it.
            val target = screenController
            screenController = null
            profiler = null
            if (target != null && blendProgram?.effect != target) {
                GlobalScope.launch { target.destroy() }
            }
        } else if (selectedFilter == null) {
            // A cancel with no filter selected takes the blend program off the preview.
            blendProgram?.let { getView().removeFilter(it) }
            blendProgram = null
        }
        (eventBus as PurchaseManager2).postFailure(this)
        detachView()
        // When evaluate never reported an applied filter, the selected mask gets a cancel event
        // and the preselected mask is reported as tried at its position in filterItems.
        if (!analyticsSent && trackingEnabled) {
            val mask = selectedMask
            if (mask != null) {
                journeyTracker.dispatchEvent(CancelEvent(EditorType.VIDEO, mask.getMaskTier(), ActionType.CANCEL, true, false))
            }
            val initialMask = initialSelectedMask
            if (initialMask != null) {
                val maskId = initialMask.id
                val maskTier = initialMask.getMaskTier()
                featureTracker.begin(maskId, FeatureId.FEATURE_2)
                val index = filterItems.indexOfFirst { it.id == maskId }
                journeyTracker.dispatchEvent(
                    InstrumentTriedEvent(EditorType.VIDEO, 0L, false, index, maskTier, initialMask.id, false, false)
                )
            }
        }
        (getToolView() as FilterToolPresenter).collapse(CloseCallback(2, onFinished))
    }

    /**
     * The flow has three outcomes: a locked pro mask shows the purchase overlay; an undownloaded
     * mask waits behind the feature gate; anything else is rendered through SortedEventCoroutine
     * kind 8.
     */
    fun selectMask(item: MaskItem2) {
        val preview = (getView())
        val maskId = item.id
        if (maskId == selectedMask?.id) {
            return
        }
        trackingEnabled = true
        val filterItem = filterItems.firstOrNull { it.id == maskId }
        // This path needs a matching filter item; a pro mask with none is treated like a free one.
        if (item.isPro && !isInSaveMode && filterItem != null) {
            preview.pauseVideo(true)
            pendingProMask = item

            (getToolView() as FilterToolPresenter).run {
                // An overlay already in the container fades out first, and the new filter is shown
                // when that fade ends.
                if (binding.subscriptionContainer.getChildAt(0) != null) {
                    ViewAnimations.fadeOut(binding.subscriptionBackground, 0f, 0L, null, null, 31)
                    (binding.subscriptionContainer.getChildAt(0) as? BeautyOverlayView)?.let {
                        ViewAnimations.fadeOut(it, 0f, 0L, null, { _: Any? -> showFilter(filterItem) }, 15)
                    }
                } else {
                    showFilter(filterItem)
                }
            }
            selectedMask = item
            // No filter is kept, so nothing renders while the mask is locked; the old blend
            // program is removed and the sliders are hidden.
            selectedFilter = null
            blendProgram?.let { preview.removeFilter(it) }
            CoroutineLauncher2.launch(this@BeautyMaskPresenter, null, null, CoroutineStep(this@BeautyMaskPresenter, null, 1), 3)
            blendProgram = null
            selectionChannel.trySend(0)
            refreshAdapter()
            (getToolView() as FilterToolPresenter).hideSlidersIfVisible()
            return
        }

        selectionTimeMillis = System.currentTimeMillis()
        pendingProMask = null
        (getToolView() as FilterToolPresenter).hideFilterTools()

        // Picking the empty row clears the selection rather than storing it.
        selectedMask = if (item.isEmpty) null else item
        refreshAdapter()
        selectedFilter = filterItem
        val model = if (filterItem != null) {
            // A model counts as waiting only when it exists and isn't DOWNLOADED; a filter without
            // a model renders at once.
            if (filterItem.maskModel != null && filterItem.maskModel?.status != DownloadableMaskModel.Status.DOWNLOADED) filterItem.maskModel else null
        } else null
        if (model != null) {
            val notifyAction = CaptureLambda(this, item, model, 0)
            // The CaptureLambda runs through the feature gate, and this call returns without
            // rendering.
            featureGate.whenEnabled(notifyAction)
            return
        }
        // Rendering starts only while the tool view is attached; the preview is hidden until the
        // pipeline arrives.
        if ((getToolView() as FilterToolPresenter).attached) {
            preview.hidePreview()
            CoroutineLauncher2.launch(this@BeautyMaskPresenter, null, null, SortedEventCoroutine(item, this, null, 8), 3)
        }
    }

    /**
     * Replaces filterItems with copies. A copy is locked unless FeatureAccess unlocks its id,
     * takes the model whose name equals its id (else keeps its own), and shows the pro badge only
     * when neither save mode nor premium holds. For example, save mode off and premium on gives no
     * badge.
     */
    fun updateFilterList(originalList: ArrayList<FilterItem2>, models: List<DownloadableMaskModel>) {
        val isProParam = RemoteConfigFlags.isPremium(prefs)
        val updatedItems = originalList.map {
            val isPublishAllowed = !(isInSaveMode || isProParam)
            it.copy(
                isLocked = !FeatureAccess.isUnlocked(prefs, it.id, !it.isFree),
                maskModel = models.find { m -> m.name == it.id } ?: it.maskModel,
                showProBadge = isPublishAllowed
            )
        }
        filterItems.clear()
        filterItems.addAll(updatedItems)
    }

    /**
     * A row is selected when it matches the selected or pending pro mask. It is locked when its
     * model isn't DOWNLOADED, and loading only while DOWNLOADING or WAITING_FOR_NETWORK, so a
     * failed download shows locked but not loading.
     */
    fun List<FilterItem2>.toMaskItems(): ArrayList<MaskItem2> {
        RemoteConfigFlags.isPremium(prefs)
        // Trailing entry that clears the selection
        val noneItem = listOf(MaskItem2("", "", "", selectedMask == null && pendingProMask == null))
        val result = this.map { item ->
            val preview = item.displayName()
            val id = item.id
            val url = item.previewUrl
            val selected = selectedMask?.id == id || pendingProMask?.id == (item).id
            val locked = (item).maskModel != null && (item).maskModel?.status != DownloadableMaskModel.Status.DOWNLOADED
            val loading = (item.maskModel != null && ((item).maskModel?.status == DownloadableMaskModel.Status.DOWNLOADING || (item).maskModel?.status == DownloadableMaskModel.Status.WAITING_FOR_NETWORK))
            MaskItem2(preview, id, url, selected, false, false, locked, loading)
        }
        return (result + noneItem) as ArrayList<MaskItem2>
    }

    suspend fun downloadMask(item: MaskItem2) {
        val maskName = item.id
        val deferred = downloadManager.findModel(maskName)
        // The lookup is recorded even when it is null; with no model the call returns without
        // collecting.
        pendingLoads[maskName] = deferred
        val model = downloadManager.findModel(maskName) ?: return
        val eh = EventHandler(0, this, item)
        // Suspends for as long as the flow emits, handing each value to EventHandler kind 0 for
        // this item.
        model.collect(eh)
    }

    fun refreshAdapter(items: ArrayList<MaskItem2>? = null) {
        val presenter = getToolView() as FilterToolPresenter
        val masks = items ?: filterItems.toMaskItems()
        // Without a mask adapter nothing changes, not even visibleItems; otherwise the adapter and
        // visibleItems hold the same rows.
        val adapter = presenter.binding.masks.adapter as? MaskAdapter ?: return
        adapter.items.clear()
        adapter.items.addAll(masks)
        visibleItems.clear()
        visibleItems.addAll(masks)
        adapter.notifyDataSetChanged()
    }

    override fun getProgressInfo() = previewState

    /**
     * The view receives this presenter and the shared progress info, so slider changes come back
     * here.
     */
    override fun createView(): Any = FilterToolPresenter(context, appContext, getView(), this, previewState)

    companion object {
        /** Hands the blend program the effect it renders with (null: none). */
        @JvmStatic
        fun applyEffectParams(program: GlProgram?, effect: ScreenController?) {
            (program as? MaskBlendProgram)?.effect = effect
        }

        @JvmStatic
        fun MaskItem2.getMaskTier(): ClipInfo {
            // Try is checked first, so a mask that is both try and pro reports TRY.
            return when {
                isTry -> ClipInfo.TRY
                isPro -> ClipInfo.PRO
                else -> ClipInfo.FREE
            }
        }
    }
}
