package unnamed

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * zoom message 29 (Face Sharpn); zoom scale 0 (Fix Shadow); finished stroke 15 (Matte).
 */
class SliderValueListener(@JvmField val kind: Int, @JvmField val target: Any) : ResultListener3<TimestampedValue>, ScaleChangeListener, Disposable {
    override fun onResult(result: TimestampedValue?) {
        when (kind) {
            29 -> BrushToolSteps.zoomChanged(target as LamaToolPanel, result)
        }
    }

    override fun onScaleChanged(scale: Float) {
        when (kind) {
            0 -> BrushToolSteps.scaleChanged(target as LamaToolPanel, scale)
        }
    }

    override fun dispose() {
        when (kind) {
            15 -> BrushToolSteps.strokeDone(target as LamaToolPanel)
        }
    }
}
