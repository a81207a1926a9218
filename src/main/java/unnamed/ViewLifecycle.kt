package unnamed

/**
 * A tool panel that shows the item chosen in its list. Written from FaceToolPanel, its implementer:
 * bindItem gets the chosen item and its list position (negative: the list is not scrolled).
 */
interface ViewLifecycle {
    fun bindItem(item: FilterSelection, selectionChangedLocal: Int)
}
