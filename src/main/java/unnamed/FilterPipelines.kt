package unnamed

/** Written from its caller (SuspendTaskContinuation kinds 4 and 28); stand-in for the engine's pipeline compiler: hands the pipeline on unchanged. */
object FilterPipelines {
    @JvmStatic
    fun compile(pipeline: FilterPipeline): Any? = pipeline
}
