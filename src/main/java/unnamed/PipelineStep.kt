package unnamed

/** Written from its caller (SuspendTaskContinuation kind 4): one pipeline to run on the filter engine. */
class PipelineStep(@JvmField val pipeline: FilterPipeline)
