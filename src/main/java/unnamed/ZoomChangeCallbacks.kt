package unnamed

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * zoom message 6 (BW), 17 (Cool Down), 1 (Face Texture).
 */
class ZoomChangeCallbacks(@JvmField val kind: Int, @JvmField val target: Any) : ResultListener3<TimestampedValue> {
    override fun onResult(result: TimestampedValue?) {
        when (kind) {
            6, 17, 1 -> BrushToolSteps.zoomChanged(target as LamaToolPanel, result)
        }
    }
}
