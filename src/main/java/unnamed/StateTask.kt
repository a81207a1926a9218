package unnamed

// The graph node standing for a state (written from HairTaskFactory kind 18, its only user).
class StateTask(@JvmField val state: GraphState, @JvmField val owner: HairTaskFactory) : GraphNode()
