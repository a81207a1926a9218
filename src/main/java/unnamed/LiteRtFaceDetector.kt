package unnamed

import kotlin.Lazy
import android.content.Context
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.LiteRtException
import kotlin.jvm.Throws
import com.google.ai.edge.litert.TensorBuffer
import java.util.ArrayList

/** Face detector running a BlazeFace model on the CPU through LiteRT. */
class LiteRtFaceDetector(val appContext: Context) {

  val mode: DetectorMode = DetectorMode.FULL

  var model: CompiledModel? = null
  var inputBuffers: List<TensorBuffer> = emptyList()
  var outputBuffers: List<TensorBuffer> = emptyList()
  var regressorIdx = -1
  var scoreIdx = -1

  // SSD 2-D anchor grid in [0,1] normalised-image coords, [anchor][x,y].
  val anchorPairs: FloatArray = run {
    val spec = mode
    val out = ArrayList<Float>()
    // Consecutive layers with the same stride share one grid with anchorsPerLayer anchors each.
    // For example, strides 8,16,16,16 with 2 anchors and input 128 give 16*16*2 + 8*8*6 = 896
    // anchors.
    var layer = 0
    while (layer < spec.strides.size) {
      var perCell = 0
      var next = layer
      while (next < spec.strides.size && spec.strides[next] == spec.strides[layer]) {
        perCell += spec.anchorsPerLayer
        next++
      }
      // Ceiling division, so a partial cell at the edge still gets anchors.
      val fmapW = (spec.inputSize + spec.strides[layer] - 1) / spec.strides[layer]
      val fmapH = fmapW
      for (row in 0 until fmapH) for (col in 0 until fmapW) for (anchor in 0 until perCell) {
        out += (col + 0.5f) / fmapW
        out += (row + 0.5f) / fmapH
      }
      layer = next
    }
    out.toFloatArray()
  }
  /** Number of anchors in [anchorPairs]. */
  val anchorCount: Int = anchorPairs.size / 2

  val modelVersion: Lazy<Any?> = LazyValues.of(ProviderLambda(16, this))

  /** Opens the detector model and binds IO indices; returns false when that fails. */
  @Throws(LiteRtException::class)
  fun initialize(): Boolean {
    val m = mode
    // Calling again once open returns true without reopening.
    if (model != null) return true
    val opts = CompiledModel.Options(Accelerator.CPU).apply {
      cpuOptions = CompiledModel.CpuOptions(numThreads = 1)
    }
    val handle = try {
      when (m.ordinal) {
        0 -> {
          val path = ModelExtractor
            .extractModel(
              appContext, "face_detector.tflite", "face_detector_short_range",
              (modelVersion.value as Number).toLong()
            )
          // A missing extracted model returns false without logging.
          if (path == null) return false
          CompiledModel.create(path, opts)
        }
        1 -> {
          val built = appContext.assets
          CompiledModel.create(built, "blaze_face_full_range_sparse.tflite", opts)
        }
        else -> throw UnmatchedBranchException(0)
      }
    } catch (t: Throwable) {
      LogUtils.ensureInitialized()
      LogUtils.logger.logThrowable("LiteRtFaceDetector: can't create the model", 4, t)
      return false
    }
    model = handle
    inputBuffers = handle.createInputBuffers()
    outputBuffers = handle.createOutputBuffers()
    // Bind outputs by size: 16 floats per anchor for the regressor, one per anchor for the scores.
    val scoreSize = anchorCount
    val perAnchorReg = scoreSize * 16
    // Outputs are told apart only by float count. If two outputs had the same size, indexOf would
    // take the first.
    val tensorSizes = outputBuffers.map { it.readFloat().size }
    regressorIdx = tensorSizes.indexOf(perAnchorReg)
    scoreIdx = tensorSizes.indexOf(scoreSize)
    // The input must be inputSize*inputSize*3 floats. On any mismatch everything is released and
    // model is null again.
    if (regressorIdx < 0 || scoreIdx < 0 ||
        inputBuffers.firstOrNull()?.readFloat()?.size != m.inputSize * m.inputSize * 3) {
      LogUtils.ensureInitialized()
      LogUtils.logger.log(4, "LiteRtFaceDetector: unexpected tensors, outputs $tensorSizes")
      release()
      return false
    }
    return true
  }

  /** Closes the model and its IO buffers. */
  fun release() {
    for (buffer in inputBuffers) buffer.close()
    for (buffer in outputBuffers) buffer.close()
    model?.close()
    model = null
    // Emptied lists mean a second call closes nothing twice, and initialize can reopen afterwards.
    inputBuffers = emptyList()
    outputBuffers = emptyList()
  }
}
