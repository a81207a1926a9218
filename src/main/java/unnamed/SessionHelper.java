/*
 * closeSession invalidates the coordinator that NodeCoordinators.requireCoordinator returns for
 * the given node.
 */
package unnamed;

public abstract class SessionHelper {
    public static final void closeSession(LayoutModifierNode layoutModifierNode) {
        NodeCoordinators.requireCoordinator(layoutModifierNode).invalidate();
    }
}
