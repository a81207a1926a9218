/*
 * Presents filter packs as a list tool. Pack data is loaded once through eventDispatcher into
 * packs, and buildItems flattens it into pack headers plus the filters of the one expanded pack
 * for FiltersTool to show. Slider and layer-list callbacks replace sourceImage and ask the host to
 * redraw, and createRenderState renders sourceImage with the config's filter renderer. attachView
 * must run before refreshView or updateFilters, since both use the lateinit filtersView.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class FilterPacksPresenter(
    val context: Context,
    session: EditSession,
    host: MediaEditView,
    val bitmap: Bitmap,
    val imageLoader: ImageFetchOperation,
    engineFactory: DownloadableFontInitializer,
    val eventDispatcher: EventDispatcher,
    val coroutineHolder: ResourceHolder3,
    val settings: PrefsStore,
    val analytics: AnalyticsTracker2,
    val isPro: Boolean) : ToolPresenter(host, session), CoroutineScope {

    lateinit var filtersView: FiltersTool
    /**
     * Null until the slider or layer list picks an image; while null, createRenderState returns
     * EmptyMarker3.INSTANCE instead of rendering.
     */
    var sourceImage: SourceImage? = null
    var selectedFilter: FilterItem? = null
    @JvmField var pendingUpdate = false
    var applyJob: Job? = null
    var lastApplyTime: Long = 0L
    @JvmField val packs: ArrayList<FilterPack> = arrayListOf()
    val packAdapter: CoroutineScopeHolder

    init {
        CoroutineScopes.create(coroutineHolder.config)
        packAdapter = CoroutineScopeHolder(CoroutineScopes.create(coroutineHolder.config))
    }

    /**
     * createRenderState casts this config's filterRenderer to FilterRenderer, so any other type
     * fails that cast.
     */
    val viewState = engineFactory.createConfig()

    // The tool item as its twin FiltersPresenter builds it (same binding, same tool slot).
    private val filterToolItem: ToolBuilder = ToolBuilder.create(
        session.feature,
        session.feature,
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

    override fun createState(): ToolState = filterToolItem

    override val coroutineContext: CoroutineContext
        get() = StringUtils.createDispatcherContext(coroutineHolder.primaryDispatcher, coroutineHolder.primaryDispatcher)

    override fun attachView(bm: (Any?) -> Unit) {
        val toolHost = host as ToolHost
        toolHost.setPro(isPro)
        filtersView = FiltersTool(this, context, bitmap, toolHost)
        bm.invoke(filtersView)
    }

    override fun isLocked(): Boolean {
        // A null selection, or a filter whose isLocked is false, is never locked; a locked filter
        // stays usable for pro users.
        return (selectedFilter?.isLocked ?: false) && !isPro
    }

    override fun refreshView() {
        // With no current item and no progress map, every pack shows collapsed.
        updateFilters(null, null)
        PlaceholderHost.showWithDefaults(filtersView, null, 2)
    }

    override fun onDismissRequested(function: () -> Unit) {
        ViewAnimations.slideOutToBottom(filtersView.binding.fxContainer, 0L, { _: Any? -> function() }, 2)
    }

    override fun onBitmapReady(image: Bitmap) {
    }

    override suspend fun createRenderState(): Any? {
        val image = sourceImage ?: return EmptyMarker3.INSTANCE
        val filterName = selectedFilter?.packName
        if (filterName != null) {
            analytics.track(FilterAcceptedEvent(filterName))
        }

        val effects: List<Any> = listOf(LutEffect(image))
        // The engine is the config's filter renderer, as EyeColorTool.renderFinalImage reads it.
        val filterApplyOperation = viewState.filterRenderer as FilterRenderer

        // A failed step starts again from the original bitmap
        var currentBitmap: Bitmap = bitmap
        // effects holds a single LutEffect, so the renderer gets one filter spec from its lut and
        // renders once, starting from the original bitmap.
        for (layer in effects) {
            if (layer !is LutEffect) continue
            filterApplyOperation.setFilter(FilterMapper.toSpec(layer.lut))
            currentBitmap = filterApplyOperation.render(currentBitmap) ?: bitmap
        }

        return PreviewShownResult(currentBitmap, imageLoader, FilterRender(context, image), null, null, selectedFilter?.packName, 0x18)
    }

    /**
     * If nothing is loaded, a load is dispatched and the delivered list is appended before
     * function runs; otherwise function runs at once with the existing list.
     */
    fun withPacks(function: (ArrayList<FilterPack>) -> Unit) {
        if (packs.isEmpty()) {
            eventDispatcher.dispatch { loaded: List<FilterPack> ->
                packs.addAll(loaded)
                function(packs)
            }
        } else {
            function.invoke(packs)
        }
    }

    /** A filter's name in its pack: the pack's mnemonic and the image name, the LUT's mnemonic ("LU" + "1"). */
    private fun viewNameOf(mnemonicName: String, filterName: String): String = mnemonicName + filterName

    fun markNewPacksSeen() {
        // map is used only for its side effect of writing a seen mark for each isNew pack; its
        // result is dropped.
        packs.filter { it.isNew }
            .map {
                markFilterPackSeen(settings, it.name)
                Unit
            }
    }

    /**
     * Each pack gives a FilterPackItem header followed, only for the expanded pack, by one
     * FilterItem per image; an empty input gives an empty list.
     */
    fun buildItems(list: List<FilterPack>, current: FilterItem?, filterProgress: Map<String, Map<String, Availability>>?): List<FilterItem> {
        var packFilters: List<FilterPack> = list
        val selected = current?.packName
        if (list.isEmpty()) {
            return emptyList()
        }
        // The secret pack is left out while fewer than five projects are saved and the game is available
        if (list[0].name == "secret") {
            val numberOfSessions = (settings as EditablePrefs).getStringSet("number_of_saved_projects").size
            if (numberOfSessions < 5 && settings.getBoolean("game_available", false)) {
                // Works on a copy, so packs itself keeps the secret pack; 4 saved projects with
                // game_available true hide it, 5 show it.
                packFilters = ArrayList(list).apply { removeAt(0) }
            }
        }

        // Each pack advances this id by its image count whether expanded or not, so ids don't
        // shift with the selection: a first pack of 3 images gives filter ids 0, 1, 2 when
        // expanded, and either way its header takes 2 and the counter moves to 3.
        var overallFilterIndex = -1
        return packFilters.flatMap { filterPack ->
            val isOriginal = current is FilterPackItem && !current.isSelected
            // A pack expands when its name matches the current item's pack and the current item is
            // a filter or an unselected header; a selected header leaves its pack collapsed.
            val isSelectedPack = filterPack.name == selected && (isOriginal || current !is FilterPackItem)
            // A filter is locked when its pack needs a subscription and the user is not pro,
            // selected only when its id equals current.id and the progress map reports the current
            // filter AVAILABLE, and flagged in progress or error from its own filterProgress
            // entry.
            val filters: MutableList<FilterItem> = if (current != null && isSelectedPack) {
                filterPack.images.map { filterName ->
                    overallFilterIndex++
                    FilterItem(
                        overallFilterIndex,
                        StringConcat.concat("lut_preview_", filterPack.mnemonicName.lowercase(Locale.US), filterName),
                        filterName,
                        filterPack.name,
                        viewNameOf(filterPack.mnemonicName, filterName),
                        filterPack.subscription && !isPro,
                        overallFilterIndex == current.id && filterProgress?.get(current.packName)?.get(current.name) == Availability.AVAILABLE,
                        filterProgress?.get(filterPack.name)?.get(filterName) == Availability.PROGRESS,
                        filterProgress?.get(filterPack.name)?.get(filterName) == Availability.ERROR
                    )
                }.toMutableList()
            } else {
                overallFilterIndex += filterPack.images.size
                mutableListOf()
            }

            val packIndex = overallFilterIndex
            overallFilterIndex = packIndex + 1
            val viewName = StringUtils.capitalize(filterPack.title, Locale.US)
            // The header's preview is the pack's first LUT image, named from the lowercased
            // mnemonic and "1".
            val swatch = StringConcat.concat("lut_preview_", filterPack.mnemonicName.lowercase(Locale.US), "1")
            // The badge flags are read here, their values are not used by the list
            if (!(filterPack.isNew && settings.getBoolean("filter_pack_${filterPack.name}", true)) && filterPack.isLock) {
                if (settings.getBoolean("vintageFiltersLocked", true, true)) {
                    settings.getBoolean("vintageFiltersLocked", true)
                }
            }
            // Inserted at index 0 so the header precedes its pack's filters; isSelected on it is
            // true when the pack is expanded.
            filters.add(0, FilterPackItem(
                packIndex,
                filterPack.icon,
                filterPack.title,
                filterPack.name,
                viewName,
                filterPack.subscription && !isPro,
                swatch,
                isSelectedPack
            ))
            filters
        }
    }

    /**
     * The strength slider moved (FiltersTool.bindSlider): the filter's image keeps the new value as
     * its "default" layer and the host draws again, as the filters panel's slider does
     * (FilterSliderListener).
     */
    fun updateFilterItem(item: FilterItem, image: SourceImage, progress: Int) {
        // The new SourceImage holds only image.originalBitmap and a one-entry map of progress with
        // "default", so nothing else from image is carried over.
        sourceImage = SourceImage(image.originalBitmap, CommonUtils.singletonMap(progress, "default"))
        (host as ToolHost).redraw()
    }

    /**
     * The slider's layer list was picked (FiltersTool.bindSlider, launched at most once per 300 ms): its image
     * becomes the one applied and the host draws again, as updateFilterItem does.
     */
    fun onItemListSelected(source: Bitmap, layers: LayerItemSource, listener: FadeListener<LayerItemSource>) {
        // An empty layer list returns early, leaving sourceImage unchanged and skipping the
        // redraw; otherwise the last item's image is used.
        sourceImage = layers.items.lastOrNull()?.image ?: return
        (host as ToolHost).redraw()
    }

    fun updateFilters(current: FilterItem?, filterProgress: Map<String, Map<String, Availability>>?) {
        if (packs.isEmpty()) {
            // With no packs yet, this call is re-run from withPacks once the load delivers them.
            withPacks { updateFilters(current, filterProgress) }
            return
        }
        filtersView.updateItems(
            buildItems(packs, current, filterProgress),
            current,
            pendingUpdate
        )

        // New packs are marked seen only after the list is shown, and pendingUpdate is cleared for
        // the next update.
        markNewPacksSeen()
        pendingUpdate = false
    }
}
