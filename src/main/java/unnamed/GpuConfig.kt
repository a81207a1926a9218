package unnamed

import com.google.ai.edge.litert.CompiledModel

/**
 * A GPU options preset shared by the LiteRT runners: MaskImageInferenceRunner (MultiTaskRunner 19)
 * and VideoInferenceLiteRtRunner (MultiTaskFunction0 18) try the GPU with it first when one is set.
 * Nothing in the app sets it, so both runners take their own default GPU options.
 */
object GpuConfig {

    @JvmStatic
    var preset: CompiledModel.GpuOptions? = null

    @JvmStatic
    fun hasPreset(): Boolean = preset != null
}
