package unnamed

/**
 * One group of sliders of a tool (the colour-mix tool's colour channels): key names it (redHsl,
 * orangeHsl...), title is shown and params holds its ControlParams (hue, saturation, luminance).
 * Written from IxdaZaEltaNixTool, which builds and rebuilds the groups, and the views and listeners
 * that read them.
 */
class GroupParam(@JvmField val key: String, @JvmField val title: String, @JvmField val params: List<ControlParams>) :
    ValueHolder3(params) {
    override fun getDescription(): String = key
}
