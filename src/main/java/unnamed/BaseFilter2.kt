package unnamed

import android.graphics.Bitmap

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

    /** Runs the step on input and gives the bitmap it made (BorderToolFragment's border preview). */
    suspend fun filter(input: Any?): Bitmap? {
        setInput(input)
        process()
        return result as Bitmap?
    }

    /** Frees what the step still holds once its result is taken; a step whose process frees its own resources holds nothing. */
    open fun release() {
    }
}
