package unnamed

/**
 * Kind 25: built by HairTaskFactory kind 17 over itself and its CallbackTarget, and kept in its
 * tertiary slot. Nothing calls it yet.
 */
class BoundCallback(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val target: CallbackTarget)
