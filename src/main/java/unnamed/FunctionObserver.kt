package unnamed

import androidx.lifecycle.Observer

/**
 * Written from BodySkinView's calls (kind 0): an observer that forwards each value to its function.
 * Two wrappers of one function are equal, so setOnDismiss can remove the observer that attach
 * registered by wrapping the same pendingCallback again.
 */
class FunctionObserver(@JvmField val kind: Int, @JvmField val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?) = other is FunctionObserver && other.function == function

    override fun hashCode() = function.hashCode()
}
