package unnamed

// A named graph node (written from HairTaskFactory kind 18, its only user): once run, its result is its name.
class NamedTask(@JvmField val name: String, @JvmField val state: GraphState, @JvmField val owner: HairTaskFactory) : GraphNode() {
    @JvmField
    var result: Any? = null

    override suspend fun run() {
        super.run()
        result = name
    }
}
