package unnamed

/**
 * Holds the lookup of effects that the feature models ask whether an id can run on this device
 * (isSupported). The effect engine that fills it is not part of this build, so it knows no id.
 */
object EventLoggers {
    @JvmField
    val logger = LocalEffects()

    class LocalEffects {
        private val effects = HashMap<String, Any>()

        fun find(id: String?): Any? = effects[id]
    }
}
