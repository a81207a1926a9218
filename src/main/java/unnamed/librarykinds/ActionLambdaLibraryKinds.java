/*
 * Runs one of five lambda bodies picked by kind, and the three captured objects mean something
 * different in each. Case 0 builds a ScopedElement from the captures. Case 1 tests each visited
 * node against the drag manager's pending nodes and the drop point, and stops the traversal on a
 * hit. Case 2 writes an alpha, two scales and an origin into the layer scope. Case 3 maps a stage
 * ordinal to an origin. The default case compares a session with the first capture and with the
 * root.
 */
package unnamed.librarykinds;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.*;

/**
 * Kinds of unnamed.ActionLambda that are lambdas of Compose (ui and animation), moved here verbatim: kind 1 is
 * DragAndDropNode's descendant search for the drop target, 2 an EnterExitTransition graphicsLayer block (alpha,
 * scale, transform origin), 3 its transform origin per EnterExitState, 0 a modifier-element factory, and the
 * default FocusOwnerImpl's focus search ("Focus search landed at the root."). Only TimelineNode (a copy of
 * Compose's DragAndDropNode, left out) constructs one (kind 1). Left out of the build.
 */
public final class ActionLambdaLibraryKinds extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * super(1) gives the lambda an arity of one. invoke reads kind on every call, and each branch
     * casts the captures to its own types.
     */
    public ActionLambdaLibraryKinds(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean z = false;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                OwnerScope ownerScope = (OwnerScope) obj;
                ExclusionSet exclusionSet = (ExclusionSet) first;
                NodeCallback callback = (NodeCallback) third;
                return new ScopedElement(exclusionSet, second, callback, 0);
            case 1:
                TreeVisitor treeVisitor = (TreeVisitor) obj;
                TimelineNode timelineNode = (TimelineNode) treeVisitor;
                // Both conditions must hold: the node must still be pending in the owner's drag
                // manager, and the drop point, taken in root coordinates from third, must lie
                // inside it.
                if (((DragEventHandler) ((OwnerView) NodeOwners.ownerOf((TimelineNode) second)).getDragAndDropManager()).pendingNodes.contains(timelineNode)
                        && HitTests.isPointInside(timelineNode, DragPositions.positionInRoot((MultiRoleHolder) third))) {
                    ((JobHolder) first).value = treeVisitor;
                    // The hit is left in first's value when the traversal stops. If no node
                    // matches, first is never written.
                    return TraversalControl.CancelTraversal;
                }
                return TraversalControl.ContinueTraversal;
            case 2:
                k39 scope = (k39) obj;
                State secondState = (State) second;
                State firstState = (State) first;
                // A null State falls back to 1.0. For example, with first null and second holding
                // 0.5, c gets 1.0 and both m and n get 0.5.
                scope.c(firstState != null ? ((Number) firstState.getValue()).floatValue() : 1.0f);
                scope.m(secondState != null ? ((Number) secondState.getValue()).floatValue() : 1.0f);
                scope.n(secondState != null ? ((Number) secondState.getValue()).floatValue() : 1.0f);
                State thirdState = (State) third;
                scope.t(thirdState != null ? ((qka) thirdState.getValue()).a : qka.b);
                return Unit.INSTANCE;
            case 3:
                TransitionStage stage = (TransitionStage) obj;
                TransitionState state = (TransitionState) third;
                int ordinal = stage.ordinal();
                qka origin = null;
                // Only ordinal 1 takes first's value. Ordinals 0 and 2 leave origin null and so
                // return qka.b.
                if (ordinal == 0) {
                    TransitionSpec spec = state.spec;
                } else if (ordinal == 1) {
                    origin = (qka) first;
                } else if (ordinal == 2) {
                    TransitionSpec spec = state.spec;
                } else {
                    // Any other ordinal is reported and returns null instead of an origin.
                    ErrorReporter.noMatchingBranch();
                    return null;
                }
                return new qka(origin != null ? origin.a : qka.b);
            default:
                Session session = (Session) obj;
                // A session equal to first gives false without calling third. One equal to the
                // root is reported and gives null. Any other session is decided by third's
                // predicate.
                if (!Equality.areEqual(session, (Session) first)) {
                    if (Equality.areEqual(session, (Session) ((FaceContour) second).root)) {
                        Logger2.report("Focus search landed at the root.");
                        return null;
                    }
                    z = (Boolean) ((Function1) third).invoke(session);
                }
                return Boolean.valueOf(z);
        }
    }
}
