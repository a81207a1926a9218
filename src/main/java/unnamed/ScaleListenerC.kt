package unnamed

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * zoom scale 0 (mode 5).
 */
class ScaleListenerC(@JvmField val kind: Int, @JvmField val target: Any) : ScaleChangeListener {
    override fun onScaleChanged(scale: Float) {
        when (kind) {
            0 -> EraserToolSteps.scaleChanged(target as LamaEraserTool, scale)
        }
    }
}
