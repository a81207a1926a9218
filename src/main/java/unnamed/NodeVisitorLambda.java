/*
 * Tree-visitor callback over MeasuredNode trees, with the type code picking the direction. Code 0
 * pushes the target's measurer into each visited node and skips that node's subtree; any other
 * code copies the visited node's measurer into the target and returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeVisitorLambda implements Function1 {
    public final int type;
    public final MeasuredNode target;

    public NodeVisitorLambda(MeasuredNode rect, int type) {
        this.type = type;
        this.target = rect;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        MeasuredNode rect = this.target;
        TreeVisitor treeVisitor = (TreeVisitor) obj;
        switch (i) {
            case 0:
                treeVisitor.getClass();
                MeasuredNode rect2 = (MeasuredNode) treeVisitor;
                SizeMeasurer sizeMeasurer = rect.measurer;
                // Invalidates only when the cached measurer really changes, so revisits with the
                // same measurer cost nothing.
                if (!Objects2.areEqual(rect2.cachedMeasurer, sizeMeasurer)) {
                    rect2.cachedMeasurer = sizeMeasurer;
                    rect2.invalidate();
                }
                return TraversalControl.SkipSubtreeAndContinueTraversal;
            default:
                treeVisitor.getClass();
                MeasuredNode rect3 = (MeasuredNode) treeVisitor;
                SizeMeasurer sizeMeasurer2 = rect3.measurer;
                rect.cachedMeasurer = sizeMeasurer2;
                return false;
        }
    }
}
