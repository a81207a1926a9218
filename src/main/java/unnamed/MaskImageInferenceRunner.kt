/*
 * Runs a compiled LiteRT model on bitmaps and renders its mask output into a reused 1024x1024
 * bitmap. init assembles the model bytes from an asset and library inputs, writes them to a temp
 * cache file and runs a compile task. That task runs through a dispatcher when acceleration is
 * enabled, or on the calling thread when it isn't. process scales each frame to 1024x1024,
 * converts it to float RGB, runs the model and writes mask and optional edge floats into
 * outputBitmap. init, process and close share one spin lock, busy, so only one of them uses the
 * model and buffers at a time. Failures are logged and reported rather than thrown.
 */
package unnamed

import android.graphics.Bitmap
import android.os.SystemClock
import android.renderscript.RenderScript
import android.util.Log
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.TensorBuffer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

class MaskImageInferenceRunner(
    @JvmField val modelName: String,
    val source: ResourceHolder,
    script: RenderScript,
    val curFrameIdx: Int,
    val readMask: Boolean
) : BitmapProcessor5 {

    /**
     * While this is null, process returns its input bitmap unchanged. releaseResources sets it
     * back to null.
     */
    var model: CompiledModel? = null
    /**
     * Temp file in cacheDir that holds the assembled model. releaseResources passes it to the
     * cleanup task and clears this field.
     */
    var modelFile: File? = null
    /**
     * Created only when AcceleratorConfig is enabled. When present, the compile and inference
     * tasks run through its runSync instead of on the calling thread.
     */
    var dispatcher: TaskDispatcher5? = null

    val stats = FrameStatsTracker(modelName, "video_editor", "art")

    var inputBuffers: List<TensorBuffer> = emptyList()
    var outputBuffers: List<TensorBuffer> = emptyList()

    /**
     * init, process and close each loop on compareAndSet(false, true) and clear this flag in
     * finally, so any exception still releases it.
     */
    val busy = AtomicBoolean(false)
    /**
     * Lets close run its body only on the first call.
     */
    val closed = AtomicBoolean(false)
    /**
     * Limits failure reporting and telemetry to the first failed frame. Later failures are still
     * counted and sent to Crashlytics.
     */
    val failureReported = AtomicBoolean(false)

    /**
     * One bitmap serves every call, so each successful process call overwrites the pixels of the
     * bitmap it returned last time.
     */
    val outputBitmap = android.graphics.Bitmap.createBitmap(
        1024, 1024,
        android.graphics.Bitmap.Config.ARGB_8888
    )

    val imageBuffer = RgbFloatConverter(1024, 1024)

    /**
     * The byte and float buffers are built on first use, not at construction.
     */
    val inputBuffer = LazyFactory.create(ValueProvider6(this, 25)) as Lazy<ByteBuffer>

    val outputFloats = LazyFactory.create(ValueProvider6(26)) as Lazy<FloatArray>

    val maskBuffer = LazyFactory.create(ValueProvider6(this, 27)) as Lazy<ByteBuffer>

    val edgeBuffer = LazyFactory.create(ValueProvider6(this, 28)) as Lazy<ByteBuffer>

    var chArrayIdx: Int = -1

    var chOutIdx: Int = -1

    var skinOutIdx: Int = -1

    /**
     * Produces the bytes that init writes to the cache and compiles, combining the named asset
     * stream with several inputs from ImageLib.
     */
    fun readModelBytes(): ByteArray {
        val context = AppContextProvider.get()
        val network = try {
            ImageLib.assembleModel(
                source.open(modelName),
                ImageLib.move(context, ImageLib.getLutFilterName(context)),
                ImageLib.getNativeLibrary(context),
                ImageLib.move(context, ImageLib.initLibrary(context)),
                ImageLib.copy(context, "nXRR+c34p/Di3CX3btZE4cPyr3bkd4H47zS2a/7Gn+g="),
                ImageLib.copy(context, "1C40kfkiuxfZjceHz4XnBA==")
            )
        } finally {
            // source is closed once assembly finishes or fails.
            source.close()
        }
        return network
    }

    fun writeModelToCache(bytes: ByteArray): File {
        val context = AppContextProvider.get()
        // createTempFile inserts a unique part between prefix and suffix, so each init gets its
        // own file, such as modelName.1234.litert, in cacheDir.
        val file = File.createTempFile("$modelName.", ".litert", context.cacheDir)
        FileOutputStream(file).use { it.write(bytes) }
        return file
    }

    /**
     * Does nothing once model is set. Any exception is logged, reported three ways and followed by
     * releaseResources, which leaves model null, so process then passes frames through unchanged.
     */
    override fun init() {
        try {
            // The thread busy-waits instead of blocking until process or close clears busy.
            while (!busy.compareAndSet(false, true)) Unit

            if (model == null) {
                // This is an elapsedRealtime millisecond mark. createModel subtracts it to
                // get compileMs, so 1200 here and 1950 at compile gives 750.
                stats.lastFrameTimeNs = SystemClock.elapsedRealtime()
                ImageLib.prepare(AppContextProvider.get())

                val modelBytes = readModelBytes()
                val modelFile = writeModelToCache(modelBytes)
                this.modelFile = modelFile

                val accelerator = if (AcceleratorConfig.isEnabled()) {
                    TaskDispatcher5(modelName)
                } else null
                dispatcher = accelerator

                // The compile task gets the cache file path after the file is fully written.
                val task = MultiTaskRunner(19, this, modelFile)
                // With a dispatcher the compile task runs through runSync. Otherwise it runs on the
                // calling thread.
                if (accelerator != null) accelerator.runSync(task) else task()
            }
        } catch (e: Exception) {
            AppLogger.invoke()
            AppLogger.logger.logWithThrowable("Mask inference init failed", Log.INFO, e)
            reportFailure("init", null, e)
            MlModelTelemetry.logModelFailed(modelName, "video_editor", "art",
                "init", stats.chipName, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Runs while busy is still held, so no process call sees half-released buffers.
            releaseResources()
        } finally {
            busy.set(false)
        }
    }

    /**
     * Snapshots model, tensor buffers, file and dispatcher, then clears the fields at once so
     * later calls see no model. The snapshots are freed on another executor: the dispatcher if
     * there was one, otherwise the shared background executor.
     */
    fun releaseResources() {
        val model = model
        // Output buffers come before input buffers in the list handed to the cleanup task.
        val pending = outputBuffers + inputBuffers

        val file = modelFile
        this.model = null
        inputBuffers = emptyList()
        outputBuffers = emptyList()
        modelFile = null

        val accelerator = dispatcher
        dispatcher = null

        if (model != null || pending.isNotEmpty() || file != null) {
            val exec: (Runnable) -> Unit = if (accelerator != null) {
                DispatchCallback(accelerator, 0) as (Runnable) -> Unit
            } else {
                BackgroundExecutors.executor::execute
            }
            exec(DispatchRunnable8(pending, model, this, file, 9))
        } else {
            // With nothing left to free, the dispatcher is only shut down.
            accelerator?.shutdown(ValueProvider6(24))
        }
    }

    override fun process(bitmap: Any): Bitmap {
    val outBitmap = bitmap as android.graphics.Bitmap
    try {
        while (!busy.compareAndSet(false, true)) {
            // Spin until no other call is using the runner
        }
        // With no compiled model, the input bitmap is returned as is.
        val m = model ?: return outBitmap

        val inputArray = resizeToInputSize(outBitmap)
        // Rewinding starts the conversion writes at index 0, so leftover position from the
        // previous frame doesn't shift the data.
        inputBuffer.value.rewind()
        imageBuffer.bitmapToFloatRgb(inputArray, inputBuffer.value)

        // asFloatBuffer views from the current position, so this rewind makes the float view cover
        // the converted pixels from index 0 before they are copied into outputFloats.
        inputBuffer.value.rewind()
        val inputPixels = inputBuffer.value.asFloatBuffer()
        inputPixels.get(outputFloats.value)

        // Only the model run is timed; scaling and conversion are not included in the recorded
        // frame time.
        val startNs = System.nanoTime()
        val runTask = MultiTaskRunner(18, this, m)
        val accelerator = dispatcher
        val result = if (accelerator != null) accelerator.runSync(runTask) else runTask()
        // The run task's result is cast to a mask array and a nullable edge array.
        val (maskData, edgeData) = result as Pair<FloatArray, FloatArray?>

        val elapsed = System.nanoTime() - startNs
        stats.recordFrame(elapsed)

        maskBuffer.value.rewind()
        val maskPixels = maskBuffer.value.asFloatBuffer()
        maskPixels.put(maskData)

        // When there is no edge data, null is passed for the edge buffer instead of the previous
        // frame's contents.
        val edgeBufferResult = if (edgeData != null) {
            edgeBuffer.value.rewind()
            edgeBuffer.value.asFloatBuffer().put(edgeData)
            edgeBuffer.value
        } else null

        imageBuffer.floatRgbToBitmap(maskBuffer.value, edgeBufferResult, outputBitmap)
        return outputBitmap
    } catch (e: Exception) {
        AppLogger.invoke()
        AppLogger.logger.logWithThrowable("Mask inference failed", Log.INFO, e)
        // The counter is incremented under the stats monitor.
        synchronized(stats) { stats.failedFrameCount++ }
        if (!failureReported.getAndSet(true)) {
            reportFailure("inference", null, e)
            MlModelTelemetry.logModelFailed(
                modelName, "video_editor", "art",
                "inference",
                stats.chipName, e
            )
        }
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        busy.set(false)
    }
    // After any caught exception, the caller gets back its own input bitmap.
    return outBitmap
}

    override fun close() {
        if (closed.getAndSet(true)) return
        // Stats are reported before taking the lock, so this doesn't wait for a running frame.
        stats.reportAndReset()
        try {
            while (!busy.compareAndSet(false, true)) Unit
            // A failure while releasing is swallowed, and busy is still cleared.
            releaseResources()
        } catch (_: Exception) {
        } finally {
            busy.set(false)
        }
    }

    /**
     * The error text is cut to its first 100 characters, so a 150-character
     * "IllegalStateException: …" keeps only the first 100. Any Throwable from the logger is
     * swallowed, so reporting never throws.
     */
    fun reportFailure(stage: String, accelerator: String?, e: Exception) {
        try {
            BitmapUtils.getAdConfig().logEvent(
                "art_model_failed",
                mapOf(
                    "stage" to stage,
                    "model" to modelName,
                    "accelerator" to accelerator,
                    "error" to "${e.javaClass.simpleName}: ${e.message}".take(100)
                )
            )
        } catch (_: Throwable) {
        }
    }

    companion object {

        // Reverses the byte order of every 4-byte group before reading the data as floats
        fun toFloatArray(data: ByteArray): FloatArray {
            // A final group of fewer than 4 bytes is reversed too, but asFloatBuffer drops a
            // trailing partial float.
            val buffer = ByteBuffer.wrap(
                data.asIterable()
                    .chunked(4)
                    .fold(ArrayList<Byte>()) { acc, chunk -> acc.addAll(chunk.reversed()); acc }
                    .toByteArray()
            ).order(ByteOrder.nativeOrder()).asFloatBuffer()
            // remaining() counts whole floats, so 10 input bytes give 2 floats.
            return FloatArray(buffer.remaining()).also { buffer.get(it) }
        }

        /**
         * Builds a chip label from the accelerator name and, for GPU, the backend name in
         * lowercase or "auto". It then compiles the model. On success it logs, records telemetry
         * and stores the chip name and compileMs in stats. On failure it logs, reports and returns
         * null instead of throwing.
         */
        fun createModel(
            modelPath: String,
            runner: MaskImageInferenceRunner,
            accelerator: com.google.ai.edge.litert.Accelerator,
            gpuOptions: CompiledModel.GpuOptions?
        ): CompiledModel? {
            val chip = MlModelTelemetry.toKebabSlug(
                accelerator.name,
                if (accelerator == Accelerator.GPU) {
                    if (gpuOptions != null) gpuOptions.backend?.name?.lowercase() ?: "auto"
                    else "auto"
                } else null
            )
            val startMs = SystemClock.elapsedRealtime()
            return try {
                // A GPU request also lists CPU, so the options name both and the log shows
                // GPU+CPU.
                val accelerators = if (accelerator == Accelerator.GPU) {
                    arrayOf(Accelerator.GPU, Accelerator.CPU)
                } else {
                    arrayOf(accelerator)
                }
                val opts = CompiledModel.Options(*accelerators).also { options ->
                    if (gpuOptions != null) options.gpuOptions = gpuOptions
                }
                CompiledModel.create(modelPath, opts).also {
                    val msg = "MaskImageDuoGpuInference3Runner: ${runner.modelName} compiled for ${accelerators.joinToString("+")}"
                    AppLogger.invoke(); AppLogger.logger.log(Log.INFO, msg)
                    FirebaseCrashlytics.getInstance().log(msg)
                    MlModelTelemetry.logModelCompiled(
                        runner.modelName, "video_editor", "art", chip, "ok",
                        SystemClock.elapsedRealtime() - startMs, null
                    )
                    runner.stats.chipName = chip
                    // The telemetry duration starts at startMs. compileMs starts at init's mark
                    // instead, so it also covers asset assembly and writing the cache file.
                    runner.stats.compileMs = SystemClock.elapsedRealtime() - runner.stats.lastFrameTimeNs
                }
            } catch (e: Exception) {
                val msg = "MaskImageDuoGpuInference3Runner: ${runner.modelName} failed to compile for $accelerator"
                AppLogger.invoke(); AppLogger.logger.logWithThrowable(msg, Log.INFO, e)
                runner.reportFailure("compile", accelerator.name.lowercase(), e)
                MlModelTelemetry.logModelCompiled(
                    runner.modelName, "video_editor", "art", chip, "failed",
                    SystemClock.elapsedRealtime() - startMs, e
                )
                FirebaseCrashlytics.getInstance().log("MaskImageDuoGpuInference3Runner: ${runner.modelName} failed to compile for $accelerator")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

        /**
         * Any size other than 1024x1024 is scaled with filtering and no regard for aspect ratio,
         * so 1920x1080 is stretched to a square. A bitmap that is already 1024x1024 is returned
         * itself.
         */
        fun resizeToInputSize(bitmap: android.graphics.Bitmap): android.graphics.Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            return if (width != 1024 || height != 1024) {
                val msg = "Mask inference input ${width}x$height, scaling to 1024"
                AppLogger.invoke(); AppLogger.logger.log(Log.INFO, msg)
                android.graphics.Bitmap.createScaledBitmap(bitmap, 1024, 1024, true)
            } else {
                bitmap
            }
        }
    }
}
