package unnamed

/**
 * One category of the filters tool's category row (FiltersPresenter.categories): position is its
 * index in that row, type the filter type (ImageItem.maxSize) whose filters it gathers, title its
 * label. filterPosition is where its first filter stands in the filters list (FilterLoadCoroutine
 * sets it); isSelected marks the picked category (MultiTypeAdapter2 kind 1 shows it).
 */
class FilterCategory(@JvmField val position: Int, @JvmField val type: Int, @JvmField val title: String) {
    @JvmField var filterPosition: Int = 0
    @JvmField var isSelected: Boolean = false
}
