package unnamed

/** Written from its caller (SuspendTaskContinuation kinds 4 and 28): one pipeline to run on the filter engine. */
class PipelineStep(@JvmField val pipeline: FilterPipeline)
