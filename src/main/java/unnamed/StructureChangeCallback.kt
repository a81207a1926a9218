package unnamed

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * zoom message 2 (Structure).
 */
class StructureChangeCallback(@JvmField val kind: Int, @JvmField val target: Any) : ResultListener3<TimestampedValue> {
    override fun onResult(result: TimestampedValue?) {
        when (kind) {
            2 -> BrushToolSteps.zoomChanged(target as LamaToolPanel, result)
        }
    }
}
