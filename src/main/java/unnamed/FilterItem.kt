package unnamed

import android.graphics.Bitmap

// A filter of a tool's filter list (written from its readers HairTaskFactory kind 8, VideoEditorTool,
// FilterAdapter, the presets and packs presenters): name is the slider's title and the key of its
// adjustment; title is the label the list shows, key the preview/tag the list loads and compares.
open class FilterItem(@JvmField val name: String) {
    @JvmField var id: Int = 0
    @JvmField var title: String = name
    @JvmField var key: String = name
    @JvmField var showBadge: Boolean = false
    @JvmField var isOriginal: Boolean = false

    // The effects presets list's form (EffectsPresetsPresenter.createFilterItem).
    @JvmField var imageUrl: String = ""
    @JvmField var filterId: String = name
    @JvmField var backgroundResName: String = ""
    @JvmField var isPro: Boolean = false
    @JvmField var endDrawable: Bitmap? = null
    @JvmField var iconColor: Int = 0

    // The filter packs list's form (FilterPacksPresenter.buildItems).
    @JvmField var packName: String = ""
    @JvmField var isLocked: Boolean = false
    @JvmField var isSelected: Boolean = false
    @JvmField var isLoading: Boolean = false
    @JvmField var isError: Boolean = false

    constructor(
        id: Int, imageUrl: String, filterId: String, backgroundResName: String, name: String,
        isPro: Boolean, endDrawable: Bitmap?, iconColor: Int
    ) : this(name) {
        this.id = id
        this.imageUrl = imageUrl
        this.key = imageUrl
        this.filterId = filterId
        this.backgroundResName = backgroundResName
        this.isPro = isPro
        this.showBadge = isPro
        this.endDrawable = endDrawable
        this.iconColor = iconColor
    }

    constructor(
        index: Int, previewName: String, filterName: String, packName: String, viewName: String,
        isLocked: Boolean, isSelected: Boolean, isLoading: Boolean, isError: Boolean
    ) : this(filterName) {
        this.id = index
        this.key = previewName
        this.packName = packName
        this.title = viewName
        this.isLocked = isLocked
        this.showBadge = isLocked
        this.isSelected = isSelected
        this.isLoading = isLoading
        this.isError = isError
    }
}
