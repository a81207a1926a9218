package unnamed

/** Told which button of a face tool's menu (MaskListAdapter's size menu) was tapped. */
interface BeautyToolCallbacks {
    fun onToolSelected(item: ToolItem)
}
