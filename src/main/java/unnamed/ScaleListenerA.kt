package unnamed

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * zoom scale 5 (mode 0); finished stroke 7.
 */
class ScaleListenerA(@JvmField val kind: Int, @JvmField val target: Any) : ScaleChangeListener, Disposable {
    override fun onScaleChanged(scale: Float) {
        when (kind) {
            5 -> EraserToolSteps.scaleChanged(target as LamaEraserTool, scale)
        }
    }

    override fun dispose() {
        when (kind) {
            7 -> EraserToolSteps.strokeDone(target as LamaEraserTool)
        }
    }
}
