package unnamed

// The state HairTaskFactory.start reads (written from HairTaskFactory kind 18, its only user). The states are
// nested: the tree's top-level ActiveState is another class.
sealed class GraphState {
    object PendingState : GraphState()

    class ActiveState(@JvmField val node: GraphNode, @JvmField val root: GraphNode) : GraphState()

    object IdleState : GraphState()
}
