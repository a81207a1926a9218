package unnamed

/**
 * Fix Shadow's actions on LamaToolPanel, written from the panel's calls: 1 undo, 2 redo, 4 the
 * mask has faded in (it fades out, then 5 clears it).
 */
class FixShadowActions(@JvmField val panel: LamaToolPanel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> BrushToolSteps.undo(panel)
            2 -> BrushToolSteps.redo(panel)
            4 -> BrushToolSteps.maskShown(panel, FixShadowActions(panel, 5))
            5 -> BrushToolSteps.clearMask(panel)
        }
    }
}
