// Stand-in for Google's LiteRT CompiledModel API (com.google.ai.edge.litert), which no registry here serves.
// Only the members the app calls. There is no inference engine: creating a model or an environment throws
// LiteRtException, as the real API does when a model can't be loaded, so callers take their error path.
package com.google.ai.edge.litert

import android.content.Context
import android.content.res.AssetManager

enum class Accelerator { NONE, CPU, GPU, NPU }

class LiteRtException(message: String) : Exception(message)

open class JniHandle : AutoCloseable {
    override fun close() {}
}

private fun noEngine(): Nothing = throw LiteRtException("LiteRT is not available in this build")

/**
 * The constructor is private and the only creators throw, so no buffer exists here; the real
 * writeFloat and readFloat copy floats into and out of a tensor, where these throw.
 */
class TensorBuffer private constructor() : JniHandle() {
    fun writeFloat(data: FloatArray): Unit = noEngine()
    fun readFloat(): FloatArray = noEngine()
}

class BuiltinNpuAcceleratorProvider(val context: Context)

class Environment private constructor() : JniHandle() {
    enum class Option { CompilerPluginLibraryDir }

    companion object {
        @JvmStatic
        fun create(npuAcceleratorProvider: BuiltinNpuAcceleratorProvider?, options: Map<Option, Any>): Environment = noEngine()
    }
}

class CompiledModel private constructor() : JniHandle() {
    fun createInputBuffers(): List<TensorBuffer> = noEngine()
    fun createOutputBuffers(): List<TensorBuffer> = noEngine()
    fun run(inputs: List<TensorBuffer>, outputs: List<TensorBuffer>): Unit = noEngine()

    class Options(vararg val accelerators: Accelerator) {
        var cpuOptions: CpuOptions? = null
        var gpuOptions: GpuOptions? = null
            @JvmName("assignGpuOptions") set
        var qualcommOptions: QualcommOptions? = null
            @JvmName("assignQualcommOptions") set

        fun setGpuOptions(options: GpuOptions?) { gpuOptions = options }
        fun setQualcommOptions(options: QualcommOptions?) { qualcommOptions = options }
    }

    data class CpuOptions(val numThreads: Int? = null)

    data class GpuOptions(
        val enableConstantTensorSharing: Boolean? = null,
        val enableInfiniteFloatCapping: Boolean? = null,
        val enableBenchmarkMode: Boolean? = null,
        val precision: Precision? = null,
        val allowSrcQuantizedFcConvOps: Boolean? = null,
        val preferTextureWeights: Boolean? = null,
        val serializationDir: String? = null,
        val modelCacheKey: String? = null,
        val serializeExternalTensors: Boolean? = null,
        val serializeProgramCache: Boolean? = null,
        val enableExternalTensorsMode: Boolean? = null,
        val externalTensorPattern: String? = null,
        val backend: Backend? = null,
        val priority: Priority? = null,
        val numStepsOfCommandBufferPreparations: Int? = null,
    ) {
        enum class Precision { FP16, FP16_WITH_FP32_ACCUM }
        enum class Backend { OPENCL }
        enum class Priority { HIGH }
    }

    class QualcommOptions(
        val logLevel: Int?,
        val useHtpPreference: Boolean?,
        val useQint16AsQuint16: Boolean?,
        val enableWeightSharing: Boolean?,
        val dumpTensorIds: List<Int>?,
        val useConvHmx: Boolean?,
        val useFoldReLU: Boolean?,
        val htpPerformanceMode: HtpPerformanceMode?,
    ) {
        enum class HtpPerformanceMode { HIGH_PERFORMANCE }
    }

    companion object {
        @JvmStatic
        fun create(filePath: String, options: Options, optionalEnv: Environment? = null): CompiledModel = noEngine()

        @JvmStatic
        fun create(assetManager: AssetManager, assetName: String, options: Options): CompiledModel = noEngine()
    }
}
