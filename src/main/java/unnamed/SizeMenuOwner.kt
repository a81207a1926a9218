package unnamed

/** Told which button of a face tool's menu (MaskListAdapter's size menu) was tapped. */
interface SizeMenuOwner {
    fun onItemSelected(item: ToolItem)
}
