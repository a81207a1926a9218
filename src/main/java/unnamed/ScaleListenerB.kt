package unnamed

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * zoom scale 8 (Smoothness), 17 (Matte); finished stroke 9 (Structure).
 * From LamaEraserTool's (target is the tool): zoom scale 9 (mode 1).
 */
class ScaleListenerB(@JvmField val kind: Int, @JvmField val target: Any) : ScaleChangeListener, Disposable {
    override fun onScaleChanged(scale: Float) {
        when (kind) {
            8, 17 -> BrushToolSteps.scaleChanged(target as LamaToolPanel, scale)
            9 -> EraserToolSteps.scaleChanged(target as LamaEraserTool, scale)
        }
    }

    override fun dispose() {
        when (kind) {
            9 -> BrushToolSteps.strokeDone(target as LamaToolPanel)
        }
    }
}
