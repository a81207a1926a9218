/*
 * Loads a face landmark model with LiteRT and runs it on face tensors, filling landmark
 * coordinates and returning a sigmoid confidence. It tries the GPU over OpenCL first and falls
 * back to the CPU. loadModel must succeed before detectLandmarks, which otherwise returns 0, and
 * releaseBuffers frees what loading built. While no verdict exists, a GPU inference whose CPU
 * rerun finds a face compares the two backends' points. The verdict goes into a companion flag
 * shared by all instances: a failed check rebuilds this instance on the CPU at once and makes
 * later loadModel calls use the CPU only.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.LiteRtException
import kotlin.jvm.Throws
import com.google.ai.edge.litert.TensorBuffer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.min

class FaceMeshDetector2(@JvmField val context: Context) {

    private var compiledModel: CompiledModel? = null
    private var modelPath: String? = null
    /**
     * Set only when a model is created; detectLandmarks looks for "GPU" in it to decide whether
     * the backend check is still due.
     */
    private var backendName: String = "none"

    private var inputBuffers: List<TensorBuffer> = emptyList()
    private var outputBuffers: List<TensorBuffer> = emptyList()

    /**
     * Positions of the landmark and score tensors within outputBuffers, found by size in
     * loadModel; -1 means no output of that size.
     */
    private var landmarkIndex = -1
    private var scoreIndex = -1

    // Version used to key the extracted model and the kernel cache.
    private val modelVersion by lazy {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists only from API 28 (P), so older devices use the int versionCode
        // widened to Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }


    @Throws(LiteRtException::class)
    fun loadModel(): Boolean {
        // Repeated calls reuse the compiled model instead of building another one.
        if (compiledModel != null) return true

        // A null path from extraction makes loading return false before any model is created.
        val sourcePath = ModelExtractor.extractModel(
            context,
            "face_landmarks_detector.tflite",
            "face_mesh_v2",
            modelVersion,
        ) ?: return false
        modelPath = sourcePath

        // Serialized GPU kernels are stored here under a key that changes with every app version.
        val cacheDir = File(context.cacheDir, "face_mesh_v2_kernels").apply { mkdirs() }
        val gpuOptions = CompiledModel.GpuOptions(
            precision = CompiledModel.GpuOptions.Precision.FP16,
            backend = CompiledModel.GpuOptions.Backend.OPENCL,
            priority = CompiledModel.GpuOptions.Priority.HIGH,
            serializationDir = cacheDir.absolutePath,
            modelCacheKey = "face_mesh_v2_opencl_$modelVersion",
            enableConstantTensorSharing = true
        )

        val model = try {
            // Only a recorded false verdict skips the GPU; null (unchecked) and true both take the
            // GPU path, with the CPU listed as a second accelerator.
            if (gpuVerified == false) {
                CompiledModel.create(sourcePath, CompiledModel.Options(Accelerator.CPU))
                    .also { backendName = "CPU" }
            } else {
                CompiledModel.create(
                    sourcePath,
                    CompiledModel.Options(Accelerator.GPU, Accelerator.CPU).also {
                        it.setGpuOptions(gpuOptions)
                    }).also { backendName = "GPU (OpenCL FP16)" }
            }
        } catch (t: Throwable) {
            // A failure on either path is logged and reported, then one CPU-only attempt is made;
            // if that also throws, loading returns false.
            AppLogger.ensureInitialized()
            AppLogger.instance.logWithThrowable("LiteRtFaceMesh: GPU failed, trying the CPU", Log.INFO, t)
            FirebaseCrashlytics.getInstance().recordException(t)
            try {
                CompiledModel.create(sourcePath, CompiledModel.Options(Accelerator.CPU))
                    .also { backendName = "CPU" }
            } catch (fallback: Throwable) {
                AppLogger.ensureInitialized()
                AppLogger.instance.logWithThrowable("LiteRtFaceMesh: CPU failed too", Log.INFO, fallback)
                FirebaseCrashlytics.getInstance().recordException(fallback)
                return false
            }
        }

        compiledModel = model
        inputBuffers = model.createInputBuffers()
        outputBuffers = model.createOutputBuffers()

        // Outputs are told apart by size: 478 points x 3 coordinates, and a single face score.
        val sizes = outputBuffers.map { it.readFloat().size }
        // indexOf gives -1 when no output has that size; a missing score is tolerated later, a
        // missing landmark output is not.
        landmarkIndex = sizes.indexOf(478 * 3)
        scoreIndex = sizes.indexOf(1)

        AppLogger.ensureInitialized()
        AppLogger.instance.log(Log.INFO, "LiteRtFaceMesh: compiled for $backendName, outputs $sizes")

        // Loading succeeds only with a 1434-float landmark output and a first input of exactly
        // 196608 floats; otherwise everything just built is released.
        val landmarksOk = landmarkIndex >= 0 &&
                inputBuffers.firstOrNull()?.readFloat()?.size == 196608
        if (!landmarksOk) {
            releaseBuffers()
            return false
        }
        return true
    }

    /**
     * Closes every buffer and the model and returns to the empty state, so loadModel can build
     * again; with nothing loaded it only resets the fields.
     */
    fun releaseBuffers() {
        inputBuffers.forEach { it.close() }
        outputBuffers.forEach { it.close() }
        compiledModel?.close()
        compiledModel = null
        inputBuffers = emptyList()
        outputBuffers = emptyList()
    }

    /**
     * Detects facial landmarks in a face image tensor of 196608 floats.
     * Fills [outLandmarks] with up to 1434 floats (x, y, z for 478 points).
     *
     * @return face confidence 0..1 (0 if no model is loaded).
     */
    @Throws(LiteRtException::class)
    fun detectLandmarks(faceInput: FloatArray, outLandmarks: FloatArray): Float {
        // Returns 0 and leaves outLandmarks untouched when no model is loaded.
        val model = compiledModel ?: return 0f

        inputBuffers[0].writeFloat(faceInput)
        model.run(inputBuffers, outputBuffers)

        val landmarks = outputBuffers[landmarkIndex].readFloat()
        // Copies only as many floats as both arrays hold, so a shorter outLandmarks receives a
        // prefix of the points.
        System.arraycopy(landmarks, 0, outLandmarks, 0, min(landmarks.size, outLandmarks.size))
        // Without a score output the raw score defaults to 10, which the sigmoid turns into about
        // 0.99995, so the face counts as found.
        val score = scoreIndex.takeIf { it >= 0 }?.let { outputBuffers[it].readFloat()[0] } ?: 10f
        val confidence = 1f / (1f + exp(-score.toDouble()).toFloat())

        // OpenCL may produce wrong coordinates without an error. While unchecked, we compare GPU
        // and CPU, and if the difference is noticeable we switch to the CPU for good.
        val path = modelPath
        // The check needs the GPU backend, no verdict yet and a known model path; it builds a
        // separate CPU model on every call until a verdict is reached.
        if (backendName.contains("GPU") && gpuVerified == null && path != null) {
            val check = FloatArray(1434)
            val cpuConfidence = try {
                // use closes the CPU model and finally closes its buffers; the output indices
                // found for the GPU model are reused here.
                CompiledModel.create(path, CompiledModel.Options(Accelerator.CPU)).use { cpu ->
                    val cpuInputs = cpu.createInputBuffers()
                    val cpuOutputs = cpu.createOutputBuffers()
                    try {
                        cpuInputs[0].writeFloat(faceInput)
                        cpu.run(cpuInputs, cpuOutputs)
                        val cpuLandmarks = cpuOutputs[landmarkIndex].readFloat()
                        System.arraycopy(cpuLandmarks, 0, check, 0, min(cpuLandmarks.size, 1434))
                        val cpuScore = scoreIndex.takeIf { it >= 0 }?.let { cpuOutputs[it].readFloat()[0] } ?: 10f
                        1f / (1f + exp(-cpuScore.toDouble()).toFloat())
                    } finally {
                        cpuInputs.forEach { it.close() }
                        cpuOutputs.forEach { it.close() }
                    }
                }
            } catch (t: Throwable) {
                AppLogger.ensureInitialized()
                AppLogger.instance.logWithThrowable("LiteRtFaceMesh: no CPU model to check the GPU against", Log.INFO, t)
                // When the CPU model cannot run, the GPU result is returned and gpuVerified stays
                // null, so the check is retried on the next call.
                return confidence
            }

            // If the face wasn't found it says nothing about GPU correctness, so we check later.
            if (cpuConfidence < 0.5f) return confidence

            // Mean 2D distance over all 478 points, ignoring z; if every point is off by 3 in x
            // and 4 in y, each adds 5, the mean is 5 and the GPU fails the 1.5 limit.
            var totalShift = 0f
            for (i in 0 until 478) {
                val x = i * 3
                totalShift += hypot(
                    (outLandmarks[x] - check[x]).toDouble(),
                    (outLandmarks[x + 1] - check[x + 1]).toDouble()
                ).toFloat()
            }
            val avgShiftPx = totalShift / 478f

            val gpuOk = avgShiftPx <= 1.5f
            // The verdict is stored before any rebuild, so later loadModel calls on every instance
            // see it too.
            gpuVerified = gpuOk
            AppLogger.ensureInitialized()
            AppLogger.instance.log(Log.INFO, String.format("LiteRtFaceMesh: GPU and CPU points %.2f px apart", avgShiftPx))

            if (!gpuOk) {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException(
                        String.format(
                            "Face Mesh: the GPU computes it wrong (%.2f px) on ${Build.MODEL}, ${AppInfo2.deviceSummary}",
                            avgShiftPx
                        )
                    )
                )
                // The GPU model is replaced by a fresh CPU model from the same path, and the CPU
                // results already computed are copied out, so this call returns CPU points and
                // confidence; if creating the model throws, the exception leaves the instance
                // unloaded.
                releaseBuffers()
                val cpuModel = CompiledModel.create(path, CompiledModel.Options(Accelerator.CPU))
                compiledModel = cpuModel
                inputBuffers = cpuModel.createInputBuffers()
                outputBuffers = cpuModel.createOutputBuffers()
                backendName = "CPU"
                System.arraycopy(check, 0, outLandmarks, 0, min(1434, outLandmarks.size))
                return cpuConfidence
            }
        }

        return confidence
    }

    companion object {
        // Whether OpenCL computes the face mesh correctly; shared by all instances, null until checked.
        @Volatile
        private var gpuVerified: Boolean? = null
    }
}
