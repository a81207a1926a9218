package unnamed

/** Written from its caller (SuspendTaskContinuation kind 4); stand-in for the engine's pipeline compiler: hands the pipeline on unchanged. */
object FilterPipelines {
    @JvmStatic
    fun compile(pipeline: FilterPipeline): Any? = pipeline
}
