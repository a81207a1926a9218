package unnamed

/**
 * Told which row of a MultiTypeAdapter2 category list was tapped (SwitchLambda case 0); the video
 * filters tool hands its presenter in as this listener.
 */
interface ToolSelectionListener {
    fun onToolSelected(item: Any?, byUser: Boolean)
}
