package unnamed

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * zoom scale 9 (mode 2); finished stroke 10.
 */
class DrawingListenerE(@JvmField val kind: Int, @JvmField val target: Any?) : ScaleChangeListener, Disposable {
    override fun onScaleChanged(scale: Float) {
        when (kind) {
            9 -> EraserToolSteps.scaleChanged(target as LamaEraserTool, scale)
        }
    }

    override fun dispose() {
        when (kind) {
            10 -> EraserToolSteps.strokeDone(target as LamaEraserTool)
        }
    }
}
