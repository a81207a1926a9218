/*
 * Runs a face-embedding LiteRT model from the app's assets on a fixed 112 by 112 RGB input.
 * initialize picks a list of accelerators and calls loadModel with each one until one succeeds.
 * loadModel creates the compiled model along with its input and output buffers. runInference
 * copies inputValues into the first input buffer, runs the model and returns the normalized first
 * output. close releases everything and clears the fields, so initialize can load the model again.
 */
package unnamed

import android.content.Context
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.LiteRtException
import kotlin.jvm.Throws
import com.google.ai.edge.litert.TensorBuffer
import java.util.concurrent.ConcurrentHashMap

internal class EdgeFaceEmbedder(val context: Context) {

    companion object {
        /**
         * Shared by every instance and keyed by model name; a stored false limits initialize to
         * the CPU.
         */
        val cpuFallbackByModel = ConcurrentHashMap<String, Boolean>()
    }

    val modelName = "edgeface_s_gpu.tflite"
    var compiledModel: CompiledModel? = null
    var inputBuffers: List<TensorBuffer> = emptyList()
    var outputBuffers: List<TensorBuffer> = emptyList()
    var accelerator: Accelerator? = null

    val pixels = IntArray(112 * 112)
    /**
     * Holds three floats per pixel, 112 × 112 × 3 = 37632 values, and must contain the input
     * before runInference is called.
     */
    val inputValues = FloatArray(112 * 112 * 3)

    fun close() {
        inputBuffers.forEach { it.close() }
        outputBuffers.forEach { it.close() }
        compiledModel?.close()
        compiledModel = null
        inputBuffers = emptyList()
        outputBuffers = emptyList()
        accelerator = null
    }

    fun loadModel(accelerator: Accelerator) {
        val options = if (accelerator == Accelerator.GPU) {
            CompiledModel.Options(accelerator).apply {
                // GPU kernels are cached under the app cache directory with a key made of the
                // model name, "_opencl_fp16_" and the version code, so each app version gets its
                // own cache entry.
                val kernelDir = context.cacheDir.resolve("edgeface_kernels").apply { mkdirs() }.absolutePath
                // The cache key is tied to the app version; it falls back to 0 when the version can't be read
                val versionCode = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
                } catch (t: Throwable) {
                    0L
                }
                setGpuOptions(
                    CompiledModel.GpuOptions(
                        null, null, null, CompiledModel.GpuOptions.Precision.FP16, null, null,
                        kernelDir,
                        "${modelName.substringBeforeLast('.')}_opencl_fp16_$versionCode",
                        true, null, null, null, CompiledModel.GpuOptions.Backend.OPENCL, null, null,
                    ),
                )
            }
        } else CompiledModel.Options(accelerator)
        val newModel = CompiledModel.create(context.assets, modelName, options)
        var newInputs: List<TensorBuffer> = emptyList()
        // If creating either buffer list fails, the new input buffers and the new model are closed
        // before the error is rethrown, and compiledModel keeps its old value.
        try {
            newInputs = newModel.createInputBuffers()
            outputBuffers = newModel.createOutputBuffers()
            inputBuffers = newInputs
        } catch (t: Throwable) {
            newInputs.forEach { it.close() }
            newModel.close()
            throw t
        }
        compiledModel = newModel
        this.accelerator = accelerator
    }

    fun initialize() {
        if (compiledModel != null) return
        var lastError: Throwable? = null
        // Without a CPU restriction the GPU is tried first and the CPU second. Each failure is
        // logged, and the last one is thrown if no accelerator works.
        val candidates = when {
            AcceleratorConfig.forceCpu() -> listOf(Accelerator.CPU)
            cpuFallbackByModel[modelName] == false -> listOf(Accelerator.CPU)
            else -> listOf(Accelerator.GPU, Accelerator.CPU)
        }
        for (candidate in candidates) {
            try {
                loadModel(candidate)
                return
            } catch (t: Throwable) {
                val message = "EdgeFaceEmbedder: $modelName can't run on $candidate"
                Logger3.ensureInitialized()
                Logger3.instance.log(message, 4, t)
                lastError = t
            }
        }
        throw lastError ?: IllegalStateException("EdgeFaceEmbedder: no accelerator")
    }

    @Throws(LiteRtException::class)
    fun runInference(model: CompiledModel): FloatArray {
        inputBuffers[0].writeFloat(inputValues)
        model.run(inputBuffers, outputBuffers)
        val output = outputBuffers[0].readFloat()
        return EmbeddingUtils.normalize(output)
    }

}
