/*
 * Runs one of two jobs chosen by [kind], casting [first], [second] and [third] per kind. Kind 0
 * compiles the segmenter's model on first use and feeds it one RGBA frame as normalized floats. It
 * turns the six-channel output into a one-byte-per-pixel background mask in the third buffer,
 * smoothed against the previous frame's mask. Kind 1 submits the callable to the owner's executor
 * and returns the Future. Any other kind throws IllegalStateException.
 */
package unnamed

import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.LiteRtException
import kotlin.jvm.Throws
import com.google.ai.edge.litert.TensorBuffer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.Callable

/** Callable running one of the jobs selected by [kind]: a segmentation pass or a submit (the work lookup, kind 2, is in librarykinds). */
class SegmenterTask(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val kind: Int,
) : Callable<Any?> {

  @Throws(LiteRtException::class)
  override fun call(): Any? {
    // Kind 0 segments one frame and kind 1 submits a callable.
    when (kind) {
      0 -> {
        val segmenter = first as SelfieSegmenter
        val rgb = second as ByteBuffer
        val mask = third as ByteBuffer
        val input = segmenter.inputBuffer
        val bytes = segmenter.maskBytes
        var model = segmenter.model
        if (model == null) {
          // compiled=true records a failed compile. Later calls then skip compiling and return
          // false straight away instead of retrying.
          if (!segmenter.compiled) {
            val dir = File(segmenter.appContext.cacheDir, "litert_background")
                .also { it.mkdirs() }
            val cachePath = dir.absolutePath
            val gpu = CompiledModel.GpuOptions(
              precision = CompiledModel.GpuOptions.Precision.FP16_WITH_FP32_ACCUM,
              serializationDir = cachePath,
              modelCacheKey = "selfie_multiclass_256_fp16acc_v1_opencl",
              serializeExternalTensors = true,
              backend = CompiledModel.GpuOptions.Backend.OPENCL,
              priority = CompiledModel.GpuOptions.Priority.HIGH,
            )
            val gpuFallback = CompiledModel.GpuOptions(
              precision = CompiledModel.GpuOptions.Precision.FP16_WITH_FP32_ACCUM,
              serializationDir = cachePath,
              modelCacheKey = "selfie_multiclass_256_fp16acc_v1_gpu",
              serializeExternalTensors = true,
            )
            val start = System.nanoTime()
            // Tries GPU with OpenCL, then GPU with default backend options, then CPU, and keeps
            // the first non-null model. Both GPU attempts serialize into the same cache directory
            // under different cache keys.
            val compiled = SelfieSegmenter.compileModel(segmenter, Accelerator.GPU, gpu)
              ?: SelfieSegmenter.compileModel(segmenter, Accelerator.GPU, gpuFallback)
              ?: SelfieSegmenter.compileModel(segmenter, Accelerator.CPU, null)
            // The elapsed time covers every compile attempt, truncated to whole milliseconds by
            // integer division.
            val message = "[Background] " + "segmenter: model ready in " + (System.nanoTime() - start) / 1_000_000 + " ms"
            AppLogger.ensureInitialized()
            AppLogger.logger.log(4, message)
            if (compiled == null) {
              segmenter.compiled = true
            } else {
              // If buffer creation throws, the model is closed and marked failed, so model stays
              // null and this call returns false.
              try {
                segmenter.inputLabels = compiled.createInputBuffers()
                segmenter.outputLabels = compiled.createOutputBuffers()
                segmenter.model = compiled
                model = compiled
              } catch (t: Throwable) {
                AppLogger.ensureInitialized()
                AppLogger.logger.logThrowable("[Background] " + "segmenter: buffers failed", 4, t)
                FirebaseCrashlytics.getInstance().recordException(t)
                compiled.close()
                segmenter.compiled = true
              }
            }
          }
          model ?: return false
        }
        // Rewinding before and after the read leaves the caller's buffer at position zero.
        // maskBytes must hold exactly four bytes per pixel for the loop below.
        rgb.rewind()
        rgb.get(bytes)
        rgb.rewind()
        // RGBA bytes in, normalized RGB floats out; alpha is skipped.
        var j = 0
        var i = 0
        // Example: pixel 0's bytes 0, 1 and 2 fill input 0 to 2, and byte 3 is skipped. Masking
        // with 0xFF keeps byte values 128 to 255 as valid non-negative table indices.
        while (i < bytes.size) {
          input[j++] = SelfieSegmenter.normLut[bytes[i].toInt() and 0xFF]
          input[j++] = SelfieSegmenter.normLut[bytes[i + 1].toInt() and 0xFF]
          input[j++] = SelfieSegmenter.normLut[bytes[i + 2].toInt() and 0xFF]
          i += 4
        }
        (segmenter.inputLabels!![0] as TensorBuffer).writeFloat(input)
        model.run(segmenter.inputLabels, segmenter.outputLabels)
        val logits = (segmenter.outputLabels!![0] as TensorBuffer).readFloat()
        val hole = SelfieSegmenter.logMax
        val subject = SelfieSegmenter.logMin
        val maskF = segmenter.maskFloats
        val maskPixels = segmenter.maskPixels
        val first = segmenter.useGpu
        // Each of the 65536 pixels has six consecutive logits. Channel 0 is compared against
        // channels 1 to 5.
        for (p in 0 until 65536) {
          val off = p * 6
          val max = logits[off]
          // range is the largest of channels 1 to 5 minus channel 0. A range at or above logMax
          // gives 0 and one at or below logMin gives 1. Only between these thresholds is the
          // softmax computed.
          var range = logits[off + 1] - max
          for (c in 2..5) {
            val diff = logits[off + c] - max
            if (diff > range) range = diff
          }
          val target = when {
            range >= hole -> 0f
            range <= subject -> 1f
            else -> {
              var sum = 0f
              for (c in 1..5) sum += Math.exp((logits[off + c] - max).toDouble()).toFloat()
              // pBg is channel 0's softmax probability, taken relative to channel 0 so that its
              // own term is 1. The rescale maps 0.15 to 0 and 0.85 to 1. Example: pBg 0.5 gives
              // 0.35/0.7 = 0.5.
              val pBg = 1f / (1f + sum)
              ((pBg - 0.15f) / 0.70000005f).coerceIn(0f, 1f)
            }
          }
          val prev = maskF[p]
          // Until useGpu is set, every pixel takes its target directly. After that, pixels whose
          // target equals the stored value are skipped.
          if (!first || target != prev) {
            // Blend toward the new value; larger changes move faster.
            val next = if (first) {
              val delta = target - prev
              val rate = Math.abs(delta) / 0.4f
              // The step size is |delta|/0.4, clamped to [0.15, 1]. Example: prev 0.2 and target
              // 1.0 give rate 2, clamped to 1, so next is 1.0. A delta of 0.04 gives rate 0.1,
              // raised to 0.15, so the value moves by 0.006.
              prev + (if (rate < 0.15f) 0.15f else if (rate > 1f) 1f else rate) * delta
            } else {
              target
            }
            maskF[p] = next
            // Rounds to the nearest of 0 to 255. Values above 127 become negative signed bytes but
            // keep their unsigned bit pattern.
            maskPixels[p] = (next * 255f + 0.5f).toInt().toByte()
          }
        }
        // Marks the mask as started, so later frames blend instead of overwriting.
        segmenter.useGpu = true
        mask.rewind()
        mask.put(maskPixels)
        mask.rewind()
        return true
      }

      1 -> {
        val scheduler = first as ScheduledTaskOwner
        val fn = second as Callable<*>
        val holder = third as DispatchHolder
        // Returns the executor's Future for the runnable that wraps fn and holder.
        return scheduler.executor.submit(DispatchRunnable12(29, fn, holder))
      }

      // Kind 2 (work-runtime's Processor work lookup) stands in librarykinds/SegmenterTaskLibraryKinds.
      else -> throw IllegalStateException("library kind " + kind)
    }
  }
}
