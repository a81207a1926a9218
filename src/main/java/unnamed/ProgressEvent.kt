package unnamed

/**
 * One slider of a video tool: title is the key it is stored under, label is shown, min..max is its
 * range, defaultValue the neutral position and value where it stands now. step, entries and
 * extras are optional.
 */
data class ProgressEvent @JvmOverloads constructor(
    @JvmField val title: String = "",
    @JvmField val label: String = "",
    @JvmField val min: Int = 0,
    @JvmField val defaultValue: Int = 0,
    @JvmField val max: Int = 100,
    @JvmField val value: Int = defaultValue,
    @JvmField val step: Int = 1,
    @JvmField val entries: List<Any>? = null,
    @JvmField val extras: Map<String, Any>? = null,
) : AdjustmentItem(value) {
    override fun getKey(): String = title

    override fun getSubtitle(): String = label
}
