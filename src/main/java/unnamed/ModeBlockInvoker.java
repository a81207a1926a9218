/*
 * Applies one of three updates to a subcomposition's layout node, chosen by mode when the lambda
 * is built. The default mode points holder.layout at the listener's node, creating the node on
 * first use, and resets it. Mode 0 stores the composition context on that node. Mode 1 posts a
 * LayoutTask to the listener, carrying the node, the new content and the node's key.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeBlockInvoker extends Lambda implements Function2 {
    public final int mode;
    public final SubcomposeState holder;

    public ModeBlockInvoker(SubcomposeState holder, int mode) {
        super(2);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (this.mode) {
            case 0: {
                final Listener listener = (Listener)first;
                CompositionContext session = (CompositionContext)second;
                this.holder.requireLayout().session = session;
                return Unit.INSTANCE;
            }
            case 1: {
                final Listener listener = (Listener)first;
                Function2 content = (Function2)second;
                LayoutNode layout = this.holder.requireLayout();
                final String key = layout.key;
                listener.post(new LayoutTask(layout, content, key));
                return Unit.INSTANCE;
            }
            default: {
                final Listener listener = (Listener)first;
                final SubcomposeState subcomposeState = (SubcomposeState)second;
                final ValueConverter policy = this.holder.policy;
                LayoutNode layoutNode = listener.layoutNode;
                // The node is created once per listener and reused on every later call.
                if (layoutNode == null) {
                    layoutNode = new LayoutNode(listener, policy);
                    listener.layoutNode = layoutNode;
                }
                // Modes 0 and 1 reach the node through requireLayout, and this assignment is what
                // points holder.layout at it.
                this.holder.layout = layoutNode;
                this.holder.requireLayout().reset();
                final LayoutNode current = this.holder.requireLayout();
                // This is a reference comparison. Only a different policy object triggers the
                // refresh and the owner notification.
                if (current.policy != policy) {
                    current.policy = policy;
                    current.refresh(false);
                    Listener.notifyUpdate(current.owner, false, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
