package unnamed

/**
 * A scale listener that holds nothing (the holder builds it from its kind alone). Kind 23:
 * MakeupToolHolder's zoom view; the makeup tool draws no strokes, so nothing follows the scale.
 */
class StaticCallback(@JvmField val kind: Int) : ScaleChangeListener {
    override fun onScaleChanged(scale: Float) {
    }
}
