package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutInfo

/**
 * Compose runtime's Updater.set as the Java callers name it: its real name (set-impl, on the
 * Updater value class) cannot be spelled in Java. Sets a node property when inserting or changed.
 */
object NodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    /** Updater.reconcile: runs the block on the node at every recomposition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun reconcile(composer: Composer, block: Function1<*, Unit>) =
        Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)

    /** The check newer Compose (1.10) reconciles in its layout nodes (ComposeUiNode.ApplyOnDeactivatedNodeAssertion); 1.8.2 has none. */
    @JvmField val APPLY_ON_DEACTIVATED_NODE_ASSERTION: Function1<Any?, Unit> = { node ->
        check(!(node is LayoutInfo && node.isDeactivated)) { "Apply is called on deactivated node $node" }
    }
}
