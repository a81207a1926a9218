package unnamed

import kotlin.Lazy
import android.content.Context
import android.os.Build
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

  // The app's version code keys the extracted model, as in FaceMeshDetector2.
  val modelVersion: Lazy<Any?> = lazy {
    val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
  }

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
        else -> throw NoWhenBranchMatchedException()
      }
    } catch (t: Throwable) {
      AppLogger.ensureInitialized()
      AppLogger.logger.logThrowable("LiteRtFaceDetector: can't create the model", 4, t)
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
      AppLogger.ensureInitialized()
      AppLogger.logger.log(4, "LiteRtFaceDetector: unexpected tensors, outputs $tensorSizes")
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

/**
 * The BlazeFace model a LiteRtFaceDetector runs and its SSD anchor layout: the square input side,
 * the stride of each output layer and the anchors per cell of a layer. SHORT_RANGE is the model
 * extracted from the bundled task file (896 anchors), FULL the full-range sparse model in the
 * assets (one stride-4 layer, 48*48 = 2304 anchors).
 */
enum class DetectorMode(val inputSize: Int, val strides: IntArray, val anchorsPerLayer: Int) {
  SHORT_RANGE(128, intArrayOf(8, 16, 16, 16), 2),
  FULL(192, intArrayOf(4), 1)
}
