/*
 * Handles Android drag events for a tree of TimelineNode objects under rootNode, wrapping each
 * event in a TaggedBox before passing it on. A drag start runs a TraversalCallback on the root,
 * and on its descendants if the root's verdict says to continue; it collects the accept result in
 * a BooleanHolder, then deactivates each node in pendingNodes. A drag end runs a second traversal
 * and empties pendingNodes. Location, drop, enter and exit events go to the root alone.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragDropManager {
    public final TimelineNode rootNode;
    /**
     * Every node in this set is deactivated after each drag start, and the set is cleared when the
     * drag ends.
     */
    public final androidx.collection.ArraySet pendingNodes;
    public final IdentityWrapper dragStateHelper;

    public DragEventHandler() {
        TimelineNode node = new TimelineNode();
        node.position = 0L;
        rootNode = node;
        pendingNodes = new androidx.collection.ArraySet(0);
        this.dragStateHelper = new IdentityWrapper(this);
    }

    // Action codes follow DragEvent.ACTION_* values.
    @Override
    public final boolean onDrag(View view, DragEvent event) {
        TaggedBox wrappedEvent = new TaggedBox(26, event);
        boolean value;
        switch (event.getAction()) {
            case 1:
                BooleanHolder result = new BooleanHolder(0);
                TraversalCallback startCallback = new TraversalCallback(wrappedEvent, rootNode, result);
                // Descendants are visited only when the callback's verdict on the root itself is
                // ContinueTraversal.
                if (startCallback.invoke(rootNode) == TraversalControl.ContinueTraversal) {
                    NodeTraversal.visitDescendants(rootNode, startCallback);
                }

                // Only the start case can return true, and Android sends the later events of a
                // drag only to listeners that returned true at its start.
                value = result.flag;
                java.util.Iterator iterator = pendingNodes.iterator();
                while (iterator.hasNext()) {
                    ((TimelineNode) iterator.next()).deactivate();
                }
                return value;
            case 2:
                rootNode.bind(wrappedEvent);
                value = false;
                return value;
            case 3:
                // The drop result is whatever isActive reports for the root node.
                value = rootNode.isActive();
                return value;
            case 4:
                TraversalCallback endCallback = new TraversalCallback(12, wrappedEvent);
                if (endCallback.invoke(rootNode) == TraversalControl.ContinueTraversal) {
                    NodeTraversal.visitDescendants(rootNode, endCallback);
                }
                pendingNodes.clear();
                value = false;
                return value;
            case 5:
                rootNode.activate();
                value = false;
                return value;
            case 6:
                rootNode.dispose();
                value = false;
                return value;
            default:
                value = false;
                return value;
        }
    }
}
