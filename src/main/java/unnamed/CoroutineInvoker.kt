package unnamed

class CoroutineInvoker private constructor(
    // 0 runs the pipeline stage; any other kind awaits the value of the received source
    private val kind: Int,
    val pipeline: PipelineStage?
) {

    /**
     * Kind 0 ignores both arguments, runs the pipeline's process step and returns Unit.
     */
    constructor(pipeline: PipelineStage) : this(0, pipeline)

    /**
     * Kind 1 needs first to be a SuspendSource, or the cast throws; second is ignored.
     */
    constructor() : this(1, null)

    suspend operator fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                pipeline!!.process()
                Unit
            }
            else -> (first as SuspendSource).awaitValue()
        }
}
