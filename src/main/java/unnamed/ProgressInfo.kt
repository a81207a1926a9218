package unnamed

/**
 * A video tool's entry: its type, title, icon and its items (sliders and other values). add
 * appends to the items; copyWithItems gives a copy that keeps everything but the items.
 */
data class ProgressInfo @JvmOverloads constructor(
    @JvmField val type: ToolType,
    @JvmField val title: String,
    @JvmField val icon: Int,
    @JvmField val items: MutableList<AdjustmentItem> = ArrayList(),
) {
    fun add(vararg added: AdjustmentItem) {
        items.addAll(added)
    }

    companion object {
        @JvmStatic
        fun copyWithItems(info: ProgressInfo, items: List<AdjustmentItem>): ProgressInfo =
            info.copy(items = items.toMutableList())
    }
}
