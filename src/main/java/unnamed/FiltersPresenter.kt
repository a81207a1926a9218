/*
 * Runs the filters tool of the photo editor. attachView builds the FaceToolPanel, and refreshView
 * then starts the filter list loading, shows the panel and installs a LutFilter preview on the
 * host. Filter models are loaded once into the shared filterModels list and handed, with the
 * caller's selection, to a coroutine that fills the panel. Category picks mark one category and
 * scroll both lists. When changes are applied, createRenderState sends analytics built from
 * selectedFilterName, currentFilter and startTime, then suspends until the host returns the
 * rendered bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel
import java.io.Serializable
import jp.co.cyberagent.android.gpuimage.GPUImage
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Only the popular category gets this value as its second argument; every other category gets 12.
 */
private const val MAX_TOP_FILTERS = 4

/** The filters tool; EffectPipelineFactory case 102 builds it (the factory's filterTable is not used here). */
class FiltersPresenter(
    private val context: Context,
    actionState: EditSession,
    historyHolder: MediaEditView,
    private val sourceBitmap: Bitmap,
    private val photoSettings: ImageFetchOperation,
    filterTable: DownloadableFontInitializer,
    @JvmField val filterSource: FilterPackRepository,
    val dispatchers: ResourceHolder3,
    private val eventSink: PrefsStore,
    private val analytics: AnalyticsTracker2,
    @JvmField val isLocked: Boolean,
    @JvmField val eventTracker: AnalyticsTracker3,
    @JvmField val eventSinkAnalytics: AnalyticsTracker2
) : BasePresenter(historyHolder, actionState), CoroutineScope, ToolSelectionListener {

    /**
     * Every launch in this presenter runs on dispatchers.primaryDispatcher unless it passes its
     * own context.
     */
    override val coroutineContext: CoroutineContext
        get() = (dispatchers.primaryDispatcher as CoroutineContext) + dispatchers.primaryDispatcher

    /**
     * createState returns this same instance. Its one control ranges from -50 to 50, starts at 0
     * and has a default of 0.
     */
    private val filterToolItem: ToolBuilder = ToolBuilder.create(
        actionState.feature,
        actionState.feature,
        context.getString(StringResources2.label_tool_filters),
        DrawableRes2.ic_face_filters
    ).apply {
        addControls(ControlParams(
            min = -50,
            defaultValue = 0,
            max = 50,
            currentValue = 0
        ))
    }

    /**
     * loadFilters appends to this list, and showFilters, trackNewFilters and createRenderState
     * read it.
     */
    @JvmField val filterModels = ArrayList<FilterJsonModel>()
    @JvmField val filterPositions = hashMapOf<String, Int>()

    @JvmField val adapterItems = ArrayList<Any?>()

    private val bitmapCache = GPUImage(context)

    init {
        CoroutineScope(dispatchers.config)
        // Starts loading the packs on the config dispatcher as soon as the presenter is
        // constructed.
        launch(dispatchers.config) { filterSource.loadFilterPacks() }
    }

    @JvmField var selectedFilters = ArrayList<Any?>()

    @JvmField var selectedFilterName: String = "empty"

    /**
     * Ten categories with positions 0 to 9. requireNonNull throws if a label string comes back
     * null.
     */
    @JvmField val categories: List<FilterCategory> = listOf(
        FilterCategory(0, MAX_TOP_FILTERS,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_popular))),
        FilterCategory(1, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_soft))),
        FilterCategory(2, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_bw))),
        FilterCategory(3, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_retro))),
        FilterCategory(4, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_edgy))),
        FilterCategory(5, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_film))),
        FilterCategory(6, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_neutral))),
        FilterCategory(7, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_plrd))),
        FilterCategory(8, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_sunny))),
        FilterCategory(9, 12,
            Objects.requireNonNull(context.getString(StringResources2.label_filter_category_other))))

    private var isLoading = false

    /** The filter picked last (MultiLambda 7); applyChanges records it as accepted. */
    @JvmField var currentFilter: FilterSelection? = null

    /**
     * Set once the changes have been applied
     */
    @JvmField var hasPendingUpdate = false

    /**
     * Without a preview there is nothing to apply
     */
    @JvmField var filterResult: SourceImage? = null

    /**
     * refreshView replaces this with a new renderer sized to the source bitmap on each call.
     */
    @JvmField var previewRenderer: LutFilter? = null

    /**
     * Set only by attachView, so attachView must run before refreshView, hide or showFilters with
     * loaded models.
     */
    lateinit var filtersView: FaceToolPanel

    private var pendingCount = 0

    /**
     * Set in refreshView; applyChanges reports the time since then.
     */
    private var startTime = 0L

    override fun attachView(renderer: (Any?) -> Unit) {
        // The cast throws if the host is not a ToolHost.
        val panel = FaceToolPanel(this, context, sourceBitmap, host as ToolHost, filterToolItem)
        filtersView = panel
        renderer.invoke(panel)
    }

    /**
     * True only when the session's locked flag is set and isLocked is false.
     */
    fun needsUnlock() = (session as EditSession).locked && !isLocked

    override fun refreshView() {
        val host = host as ToolHost
        // createRenderState measures the apply time from this stamp.
        startTime = System.currentTimeMillis()
        // Passing nulls shows the list with no preselected filter, loading the models first if the
        // list is empty.
        showFilters(null, null)
        val panel = filtersView
        PlaceholderHost.showWithDefaults(panel, null, 2)

        // The preview renderer matches the source bitmap's width and height so it can draw that
        // image.
        val renderer = LutFilter(sourceBitmap.width, sourceBitmap.height, context)
        previewRenderer = renderer
        host.showFeature(renderer)
        host.redraw()

        host.setLocked(isLocked)
    }

    override fun createState(): ToolState = filterToolItem

    override fun onBitmapReady(bitmap: Bitmap) {
    }

    /**
     * Loads the filter models on the background dispatcher and returns them
     */
    suspend fun loadFilters(): Serializable {
        // Each call appends the loaded packs, and nothing clears filterModels first, so a second
        // call adds them again.
        val models = Collections.synchronizedList(filterSource.loadFilterPacks())
        withContext(dispatchers.config) {
            filterModels.addAll(models)
        }
        // The shared list itself is returned, so the caller sees any later additions.
        return filterModels
    }

    override suspend fun createRenderState(): Any? {
        // With no filter result there is nothing to report or render, so this returns at once
        // without waiting on the host.
        if (filterResult == null) {
            return UnitSpec.INSTANCE
        }
        val filter = currentFilter
        // The accepted event is sent only when the picked filter has a key. A null name is
        // recorded as "".
        if (filter != null && filter.key != null) {
            analytics.track(FilterAcceptedEvent(filter.name ?: ""))
            EditorSession.getInstance().appliedFilters.add(currentFilter?.name ?: "")
        }

        // selectedFilterName starts as "empty", which is not an empty string, so this event is
        // sent unless the name was set to "".
        if (selectedFilterName.isNotEmpty()) {
            val eType = EditorType.PHOTO
            val time = System.currentTimeMillis() - startTime
            // This is -1 when no loaded model has the selected name.
            val fpos = filterModels.indexOfFirst { it.name == selectedFilterName }
            val featureSource = EventFactory.clipInfoFor(session as EditSession)
            val previousPosition = filterPositions[selectedFilterName]
            // This is true only when the stored position is exactly 0. A missing entry gives null,
            // which is not 0.
            val isFirstUsed = filterPositions[selectedFilterName] == 0

            val event = InstrumentAppliedEvent(
                eType,
                time,
                false,
                fpos,
                featureSource,
                previousPosition,
                isFirstUsed,
                false,
                true, null, 1536,
            )
            eventSinkAnalytics.track(event)
        }

        // The flag is set before suspending, so it is already true while the host is still
        // rendering.
        hasPendingUpdate = true
        // Wait for the host to hand back the rendered bitmap
        val resultBitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            (host as ToolHost).setClickListener { bitmap ->
                cont.resume(bitmap as Bitmap?)
            }
        }
        // If the host hands back null, the untouched source bitmap is used instead.
        val processedBitmap = resultBitmap ?: sourceBitmap
        return PreviewShownResult(
            processedBitmap,
            photoSettings,
            GarmerixFixRender(0, resultBitmap ?: sourceBitmap)
        )
    }

    override fun onDismissRequested(function: () -> Unit) {
        val panel = filtersView
        // Once slid out, the panel leaves the editor's container (BaseViewController.setOnDismiss), as the other tools' do.
        val listener = { panel.setOnDismiss { function() } }
        // function is not called here. It is handed to the panel's dismiss hook only after the
        // slide-out animation, with no delay, completes.
        ViewAnimations.slideOutToBottom(panel.filtersBinding.fxContainer, 0L, { _: Any? -> listener() }, 2)
    }

    /**
     * Reports every filter model marked as new
     */
    fun trackNewFilters() {
        // For each model with isNew set, writes true under its mnemonicName.
        filterModels.filter { it.isNew }.map { model ->
            eventSink.markFilterSeen(model.mnemonicName)
        }
    }

    fun showFilters(f: FilterSelection?, map: Map<String, Any?>?) {
        if (filterModels.isEmpty()) {
            // After loading, the method calls itself, which now takes the else branch. If loading
            // still yields nothing, it stops without retrying.
            launch {
                loadFilters()
                if (filterModels.isNotEmpty()) {
                    showFilters(f, map)
                }
            }
        } else {
            // Once the models are present, the panel is filled by FilterLoadCoroutine, which
            // receives the list and the caller's selection and map.
            launch(block = FilterLoadCoroutine(this, filterModels, f, map, null, 9) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * byUser becomes scrollToFilters. The unchecked cast throws if item is not a FilterCategory.
     */
    override fun onToolSelected(item: Any?, byUser: Boolean) = onCategorySelected(item as FilterCategory, byUser)

    fun onCategorySelected(category: FilterCategory, scrollToFilters: Boolean) {
        // Clearing every category first leaves only the chosen one selected, provided it belongs
        // to categories.
        for (item in categories) {
            item.isSelected = false
        }
        category.isSelected = true
        if (scrollToFilters) {
            val panel = filtersView
            // This scrolls to the category's first filter in the filter list. The layout manager's
            // scrolling flag is reset first, and only if it is a CenteredLinearLayoutManager.
            val filterPosition = category.filterPosition
            (panel.filtersBinding.fxRecyclerFilters.layoutManager as? CenteredLinearLayoutManager)?.let {
                it.isScrolling = false
            }
            panel.filtersBinding.fxRecyclerFilters.smoothScrollToPosition(filterPosition)
        }
        val panel = filtersView
        val position = category.position
        // The whole category list is redrawn so the cleared and set selection flags both show. It
        // then scrolls to the chosen category.
        panel.filtersBinding.filterCategories.adapter?.notifyDataSetChanged()
        panel.filtersBinding.filterCategories.smoothScrollToPosition(position)
    }
}

/** Marks a filter shown with the "new" badge as seen: the flag under its name. */
private fun PrefsStore.markFilterSeen(name: String) = putBoolean(name, true)
