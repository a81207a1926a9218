package unnamed

/**
 * One slider of a tool: key names it, label is shown, min..max is its range, defaultValue the
 * neutral position and currentValue where it stands now. step, options and extras are optional.
 */
data class ControlParams @JvmOverloads constructor(
    @JvmField val key: String = "",
    @JvmField val label: String = "",
    @JvmField val min: Int = 0,
    @JvmField val defaultValue: Int = 0,
    @JvmField val max: Int = 100,
    var currentValue: Int = defaultValue,
    @JvmField val step: Int = 1,
    @JvmField val options: List<Any>? = null,
    @JvmField val extras: Map<String, Any>? = null,
) : ValueHolder3(currentValue) {
    override fun getDescription(): String = key

    /**
     * Where currentValue stands in min..max, in percent (IxdaZaEltaNixTool maps it to the colour
     * channels, whose neutral values sit at the middle): 0 in -50..50 gives 50.
     */
    fun fraction(): Float = (currentValue - min) * 100f / (max - min)
}
