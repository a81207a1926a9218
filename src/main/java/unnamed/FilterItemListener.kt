package unnamed

// What a filter thumbnail list reports a picked item to (written from VideoEditorTool, which passes
// itself to FilterAdapter). A negative pos selects the item without scrolling the list.
interface FilterItemListener {
    fun scrollToItem(item: FilterItem, pos: Int)
}
