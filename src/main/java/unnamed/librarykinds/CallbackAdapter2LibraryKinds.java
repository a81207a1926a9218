package unnamed.librarykinds;

import kotlin.jvm.functions.Function1;

/**
 * Kinds of unnamed.CallbackAdapter2 that are lambdas of a library, moved here verbatim. Kind 1 is Compose's
 * traversable-node visitor (TraversableNode / GestureNode, "Node is not a ... instance"); kind 2 is Compose runtime's
 * snapshot opener (Snapshot openIds under the global lock). No project file constructs them (the project builds
 * kinds 0, 3 and 4). Left out of the build.
 */
public final class CallbackAdapter2LibraryKinds implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter2LibraryKinds(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                TreeNode node = (TreeNode) value;
                Boolean result;
                // A non-GestureNode is logged and yields null without calling the callback.
                if (node instanceof GestureNode) {
                    result = (Boolean) this.callback.invoke(((GestureNode) node).target);
                    // Fails fast with NullPointerException if the callback returned null.
                    result.getClass();
                } else {
                    Logger3.reportError("Node is not a GestureNode instance");
                    result = null;
                }
                return result;
            }
            case 2: {
                StateSnapshot snapshot = (StateSnapshot) this.callback.invoke((IdSet) value);
                // openIds is replaced under the shared lock so concurrent updates do not lose ids.
                synchronized (FlowDefaults.lock) {
                    FlowDefaults.openIds = FlowDefaults.openIds.set(snapshot.getId());
                }
                return snapshot;
            }
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}
