package unnamed

// The root of a task graph for one scope (written from HairTaskFactory kind 18, its only user); outputName is
// the name of the last task run under it.
class GraphRoot(@JvmField val scope: GraphScope) : GraphNode() {
    @JvmField
    var outputName: String? = null
}
