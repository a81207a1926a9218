package unnamed

/**
 * Cool Down's actions on LamaToolPanel, written from the panel's calls: 0 the preview image is set,
 * 1 undo, 2 redo, 3 the mask has faded in (it fades out, then 4 clears it).
 */
class ActionListenerC(@JvmField val panel: LamaToolPanel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> BrushToolSteps.imageSet(panel, arg)
            1 -> BrushToolSteps.undo(panel)
            2 -> BrushToolSteps.redo(panel)
            3 -> BrushToolSteps.maskShown(panel, ActionListenerC(panel, 4))
            else -> BrushToolSteps.clearMask(panel)
        }
    }
}
