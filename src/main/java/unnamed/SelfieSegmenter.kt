/*
 * Holds the state for on-device selfie segmentation with a LiteRT compiled model whose input is
 * 256 by 256. The class owns a single-thread executor, the compiled model with its flags, the
 * model's tensor buffers and reusable input and mask arrays, all sized from MODEL_SIZE.
 * compileModel builds the model from a bundled asset and returns null on failure.
 */
package unnamed

import android.content.Context
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.TensorBuffer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.ln

internal class SelfieSegmenter(context: Context) {

    val appContext = context.applicationContext
    /**
     * One worker thread runs submitted tasks one at a time, in order.
     */
    private val inferenceExecutor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory4(0))

    var model: CompiledModel? = null
    var compiled = false
    var useGpu = false

    // The model's input and output tensor buffers (SegmenterTask kind 0 sets them, DelegatingTask kind 14 closes them).
    var inputLabels: List<TensorBuffer> = emptyList()
    var outputLabels: List<TensorBuffer> = emptyList()

    /**
     * Three floats per pixel: 256 × 256 × 3 = 196,608 values, reused for every input.
     */
    val inputBuffer = FloatArray(MODEL_SIZE * MODEL_SIZE * 3)

    /**
     * Four bytes per pixel gives 262,144 bytes; the next two arrays hold one byte and one float
     * per pixel.
     */
    val maskBytes = ByteArray(MODEL_SIZE * MODEL_SIZE * 4)
    val maskPixels = ByteArray(MODEL_SIZE * MODEL_SIZE)
    val maskFloats = FloatArray(MODEL_SIZE * MODEL_SIZE)

    companion object {
        private const val MODEL_SIZE = 256

        val logMax = ln(5.666666507720947).toFloat()
        val logMin = ln(0.03529410436749458).toFloat()

        // Maps a byte value 0..255 onto the range [-1, 1].
        val normLut = FloatArray(256) { i -> (i - 127.5f) / 127.5f }

        // When GPU is requested, CPU is listed after it in the options as a fallback; any other
        // accelerator is tried alone.
        fun compileModel(
            segmenter: SelfieSegmenter,
            accelerator: Accelerator,
            gpuOptions: CompiledModel.GpuOptions?
        ): CompiledModel? {
            try {
                val acceleratorsToTry = if (accelerator == Accelerator.GPU) {
                    arrayOf(Accelerator.GPU, Accelerator.CPU)
                } else {
                    arrayOf(accelerator)
                }

                val assets = segmenter.appContext.assets
                val modelAsset = "selfie_multiclass_256x256.tflite"
                val options = CompiledModel.Options(*acceleratorsToTry)

                gpuOptions?.let { gpu ->
                    options.gpuOptions = gpu
                }

                val compiledModel = CompiledModel.create(assets, modelAsset, options)
                AppLogger.init()
                AppLogger.instance.log(4, "[Background] " + ("segmenter: compiled for " + acceleratorsToTry.joinToString("+")))
                return compiledModel
            } catch (error: Throwable) {
                // Any failure is logged with the requested accelerator and reported to
                // Crashlytics, then returned as null, so callers must handle a missing model.
                val crashEvent = "$accelerator"
                AppLogger.init()
                AppLogger.instance.logException("[Background] " + ("segmenter: failed to compile for $crashEvent"), 4, error)
                FirebaseCrashlytics.getInstance().recordException(error)
                return null
            }
        }
    }
}
