package unnamed

/**
 * A render step: setInput hands it its input, process() does the work and leaves what it made in
 * result, describe() names it. ThresholdBlurTask, BorderOperation and ImageFetchOperation are such steps.
 */
abstract class BaseFilter2 {
    @JvmField
    var result: Any? = null

    abstract suspend fun process()

    abstract fun describe(): String

    abstract fun setInput(value: Any?)
}
