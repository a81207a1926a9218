package unnamed

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * zoom message 2 (Smoothness); finished stroke 0 (Face Sharpn).
 */
class SharpnDrawingCallback(@JvmField val kind: Int, @JvmField val target: Any) : ResultListener3<TimestampedValue>, Disposable {
    override fun onResult(result: TimestampedValue?) {
        when (kind) {
            2 -> BrushToolSteps.zoomChanged(target as LamaToolPanel, result)
        }
    }

    override fun dispose() {
        when (kind) {
            0 -> BrushToolSteps.strokeDone(target as LamaToolPanel)
        }
    }
}
