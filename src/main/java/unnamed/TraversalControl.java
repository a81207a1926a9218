package unnamed;

/**
 * Tells a traversal whether to go on, skip a subtree, or stop.
 */
public enum TraversalControl {
    /**
     * Continue the traversal operation.
     */
    ContinueTraversal,

    /**
     * Skip the current subtree but continue the traversal operation.
     */
    SkipSubtreeAndContinueTraversal,

    /**
     * Cancel the traversal operation.
     */
    CancelTraversal,
}
