package unnamed

/**
 * The value BodySkinView.pendingCallback starts with (kind 2), until the mask observer puts its own
 * callback there; as the default it does nothing.
 */
class DefaultCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
