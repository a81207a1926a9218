package unnamed

/**
 * A pack's header in the filter packs list (FilterPacksPresenter.buildItems), written from that
 * caller: it takes its pack's index, icon, title, name, shown title, lock, preview swatch and whether
 * the pack is the open one, in FilterItem's pack-form fields (the list compares packName and
 * isSelected as it does for the pack's filters).
 */
class FilterPackItem(
    index: Int, icon: String, packTitle: String, packName: String, viewName: String,
    isLocked: Boolean, swatch: String, isSelected: Boolean
) : FilterItem(packTitle) {
    init {
        this.id = index
        this.imageUrl = icon
        this.packName = packName
        this.title = viewName
        this.key = swatch
        this.isLocked = isLocked
        this.showBadge = isLocked
        this.isSelected = isSelected
    }
}
