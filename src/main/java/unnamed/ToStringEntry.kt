package unnamed

/** One value of HairTaskFactory kind 13's "name{a, b}" text: entries chain through [next] from a head whose own value never prints. */
class ToStringEntry {
    @JvmField var value: Any? = null
    @JvmField var next: Any? = null
}
