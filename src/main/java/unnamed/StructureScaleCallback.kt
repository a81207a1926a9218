package unnamed

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * zoom scale 4 (Structure).
 */
class StructureScaleCallback(@JvmField val kind: Int, @JvmField val target: Any) : ScaleChangeListener {
    override fun onScaleChanged(scale: Float) {
        when (kind) {
            4 -> BrushToolSteps.scaleChanged(target as LamaToolPanel, scale)
        }
    }
}
