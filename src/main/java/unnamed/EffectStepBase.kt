package unnamed

import android.graphics.Bitmap

/**
 * A face-edit step over one bitmap: inputBitmap is what it works on, runPipeline() does the work and
 * leaves the edited bitmap in result, setEngine swaps the renderer the step draws with, and
 * getOperationName names it. As a BaseFilter2, process, describe and setInput are these same steps.
 * PhotoEffectLambda and BeautyOperation are such steps; ClearSessionTask reattaches a bitmap to one
 * when its session is cleared. Written from those callers.
 */
abstract class EffectStepBase : BaseFilter2() {
    @JvmField
    var inputBitmap: Bitmap? = null

    abstract suspend fun runPipeline()

    /** Called between setting inputBitmap and runPipeline (FeatureMaskSuspendLambda); the steps set up their own script in runPipeline, so nothing is left to prepare. */
    open fun prepare() {
    }

    abstract fun setEngine(engine: ShapeRenderer)

    /** Steps that give no name of their own are named by their class. */
    open fun getOperationName(): String = javaClass.simpleName

    /** The bitmap handed back to the step becomes its input again. */
    fun attachBitmap(bitmap: Any?) {
        inputBitmap = bitmap as Bitmap?
    }

    override suspend fun process() = runPipeline()

    override fun describe(): String = getOperationName()

    override fun setInput(value: Any?) {
        inputBitmap = value as Bitmap?
    }
}
