package unnamed

// A node of HairTaskFactory's task graph (written from HairTaskFactory kind 18, its only user): running a
// node runs its children in the order they were added.
open class GraphNode {
    @JvmField
    val children = ArrayList<GraphNode>()

    open suspend fun run() {
        for (child in children) {
            child.run()
        }
    }

    object TaskNode {
        suspend fun runGraph(root: GraphRoot) = root.run()
    }
}
