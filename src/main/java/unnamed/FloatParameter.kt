package unnamed

/** A named float item of a tool model (a curve bound, a hue), stored under its name. */
data class FloatParameter(@JvmField val name: String, @JvmField val value: Float) : ValueHolder3(value) {
    override fun getDescription(): String = name
}
