/*
 * Runs a LiteRT compiled model over 256×256 frames and hands each result back as one reused ARGB
 * bitmap. init decrypts the model into a cache file, creates a TaskDispatcher5 when
 * AcceleratorConfig is enabled, and runs MultiTaskFunction0 kind 18 on it, or on the calling
 * thread, to compile the model and set up the tensors. process copies a frame into maskBitmap,
 * converts it to floats, runs kind 19 the same way, and renders the returned floats back into
 * maskBitmap. The busy flag is a spin lock shared by process, init and close. compileModel and
 * compileNpuModel return null instead of throwing.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import android.renderscript.RenderScript
import android.system.Os
import android.util.Log
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.BuiltinNpuAcceleratorProvider
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.Environment
import com.google.ai.edge.litert.TensorBuffer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

class VideoInferenceLiteRtRunner(
    @JvmField val modelName: String,
    val modelSource: ModelSource,
    script: RenderScript,
    val slot: Int,
    val config: ImageChannelMode,
    val sessionTag: String,
) : BitmapProcessor5 {

    // LiteRT managed
    var compiledModel: CompiledModel? = null
    /**
     * Assigned only by compileNpuModel after its probe run passes, and handed off for closing
     * together with the model in releaseResources.
     */
    var environment: Environment? = null

    /**
     * Non-null only when AcceleratorConfig was enabled at init; while it is null, compile and
     * inference tasks run on whichever thread calls init or process.
     */
    var dispatcher: TaskDispatcher5? = null

    /**
     * Counts failed frames over the runner's whole life and is never reset. The first failure is
     * reported in full, and after that only every 300th failure is logged.
     */
    var errorCount: Int = 0
    /**
     * Shared with the dispatcher's tasks; failedFrameCount is changed under synchronized(stats).
     */
    val stats = FrameStatsTracker(modelName, sessionTag, "beauty")
    var inputBuffers: List<TensorBuffer> = emptyList()
    var outputBuffers: List<TensorBuffer> = emptyList()
    // Positions in inputBuffers/outputBuffers, found by MultiTaskFunction0 18 when the model is
    // compiled and read by its kind 19 on each frame; -1 when the model has no such tensor.
    var imageInputIndex = -1
    var firstKeyInputIndex = -1
    var secondKeyInputIndex = -1
    var imageOutputIndex = -1
    var maskOutputIndex = -1
    /**
     * busy is held for the whole of process, init and the release in close, so a frame never runs
     * while the model is being built or torn down; closed makes close run only once.
     */
    val busy = AtomicBoolean(false)
    val closed = AtomicBoolean(false)

    // Frame stuff
    val maskBitmap: Bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
    /**
     * Three floats per pixel, 256*256*3 = 196608, for both the network input and the copied
     * output; auxFloats holds one float per pixel, 65536.
     */
    val inputFloats = FloatArray(256 * 256 * 3)
    val outputFloats = FloatArray(256 * 256 * 3)
    val auxFloats = FloatArray(256 * 256)

    /**
     * Converts between maskBitmap and interleaved RGB floats in the direct buffers below.
     */
    val pixelConverter = RgbFloatConverter(256, 256)
    /**
     * 256*256*3 floats at 4 bytes each is 786432 bytes. Native order makes asFloatBuffer views
     * read back the same floats the converter and renderMask write.
     */
    val pixelBuffer: ByteBuffer = ByteBuffer.allocateDirect(256 * 256 * 3 * 4).order(ByteOrder.nativeOrder())
    val maskInputBuffer: ByteBuffer = ByteBuffer.allocateDirect(256 * 256 * 3 * 4).order(ByteOrder.nativeOrder())
    /**
     * One float per pixel, 262144 bytes, for the optional auxiliary channel.
     */
    val auxInputBuffer: ByteBuffer = ByteBuffer.allocateDirect(256 * 256 * 4).order(ByteOrder.nativeOrder())

    var cachedWidth = -1
    var cachedHeight = -1
    var cachedStride = -1
    var cachedFormat = -1
    var cachedFlags = -1

    /**
     * The frame must be a ByteBuffer of ARGB_8888 pixels holding at least 256*256*4 bytes, because
     * copyPixelsFromBuffer fills the whole bitmap. Every call returns the same maskBitmap object,
     * so the next frame overwrites what a caller holds.
     */
    override fun process(frame: Any): Bitmap {
        val buffer = frame as ByteBuffer
        try {
            while (!busy.compareAndSet(false, true)) ;
            // With no model, before init or after close, the bitmap is returned without copying
            // the frame in, so it keeps its previous contents.
            val model = compiledModel ?: return maskBitmap

            // copyPixelsFromBuffer reads from the buffer's current position, so a frame that was
            // already read must start again from zero.
            buffer.rewind()
            maskBitmap.copyPixelsFromBuffer(buffer)
            pixelBuffer.rewind()
            pixelConverter.bitmapToFloatRgb(maskBitmap, pixelBuffer)
            // Rewinds again so the float view starts at byte 0, wherever the converter left the
            // position.
            pixelBuffer.rewind()
            pixelBuffer.asFloatBuffer().get(inputFloats)

            val startNs = System.nanoTime()
            // Kind 19 takes this runner and the model; its result is cast to a pair of the main
            // output and an optional auxiliary output.
            val task = MultiTaskFunction0(19, this, model)
            val taskDispatcher = dispatcher
            val (mask, aux) =
                (if (taskDispatcher != null) taskDispatcher.runSync(task) else task.invoke()) as Pair<FloatArray, FloatArray?>
            // The recorded time covers the hand-off to the dispatcher as well as the model run.
            stats.recordFrame(System.nanoTime() - startNs)

            // A longer output is cut to 196608 floats. A shorter one leaves the tail of
            // outputFloats holding the previous frame's values.
            System.arraycopy(mask, 0, outputFloats, 0, mask.size.coerceAtMost(outputFloats.size))

            if (aux != null) {
                System.arraycopy(aux, 0, auxFloats, 0, aux.size.coerceAtMost(auxFloats.size))
                return renderMask(outputFloats, auxFloats)
            }

            return renderMask(outputFloats, null)
        } catch (e: Exception) {
            errorCount++
            synchronized(stats) { stats.failedFrameCount++ }
            // For example, failures 1, 300 and 600 produce log lines. Only failure 1 also goes to
            // Crashlytics and the model-failure telemetry; failures 2 to 299 are only counted.
            when (errorCount) {
                1 -> {
                    AppLogger.ensureInitialized()
                    AppLogger.instance.logError("VideoInferenceLiteRTRunner: $modelName inference failed", Log.INFO, e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    MlModelTelemetry.logModelFailed(modelName, sessionTag, "beauty", "inference", stats.chipName, e)
                }
                else -> if (errorCount % 300 == 0) {
                    AppLogger.ensureInitialized()
                    AppLogger.instance.log(Log.INFO, "VideoInferenceLiteRTRunner: $modelName inference failed on $errorCount frames so far")
                }
            }
            // On failure the caller gets maskBitmap as it stood at that point, which may already
            // hold this frame's raw pixels.
            return maskBitmap
        } finally {
            busy.set(false)
        }
    }

    /**
     * Writes the floats through fresh float views starting at byte 0 and converts them into
     * maskBitmap. A null aux passes null to the converter instead of the aux buffer.
     */
    fun renderMask(
        mask: FloatArray,
        aux: FloatArray?,
    ): Bitmap {
        maskInputBuffer.rewind()
        // put throws BufferOverflowException if mask has more than 196608 floats; process always
        // passes outputFloats, which is exactly that size.
        maskInputBuffer.asFloatBuffer().put(mask)
        val auxBuffer =
            if (aux != null) auxInputBuffer.apply {
                rewind()
                asFloatBuffer().put(aux)
            } else null
        pixelConverter.floatRgbToBitmap(maskInputBuffer, auxBuffer, maskBitmap)
        return maskBitmap
    }

    override fun close() {
        val lock = busy

        // getAndSet lets only the first call continue, so stats are reported once and later calls
        // return at once.
        if (closed.getAndSet(true)) return
        stats.reportAndReset()

        try {
            while (!lock.compareAndSet(false, true)) ;
            releaseResources()
        } catch (_: Exception) {
        } finally {
            lock.set(false)
        }
    }

    /**
     * Clears every field first, so a process call that gets the lock later sees no model and
     * returns early. The captured objects are closed by DispatchRunnable8 on the dispatcher, or on
     * the shared background executor when there is none. Callers hold busy while calling it.
     */
    fun releaseResources() {
        val model = this.compiledModel
        val env = this.environment
        val buffers = outputBuffers + inputBuffers

        this.compiledModel = null
        this.environment = null
        this.outputBuffers = emptyList()
        this.inputBuffers = emptyList()
        val taskDispatcher = dispatcher
        dispatcher = null

        // When nothing was ever created, the dispatcher, if any, is only shut down.
        if (model == null && env == null && buffers.isEmpty()) {
            taskDispatcher?.shutdown(ValueProvider6(29))
            return
        }

        // Release on the dispatcher if there is one, otherwise on the shared executor
        val runner: (Runnable) -> Unit =
            if (taskDispatcher != null) DispatchCallback(taskDispatcher, 1) as (Runnable) -> Unit else BackgroundExecutors.executor::execute

        runner.invoke(DispatchRunnable8(buffers, model, env, this, 15))
    }

    /**
     * Does nothing while a model is already compiled. Any exception is logged, and the partly
     * built state is released while busy is still held.
     */
    override fun init() {
        try {
            val lock = busy
            while (!lock.compareAndSet(false, true)) ;

            if (compiledModel == null) {
                // Despite the field name, this stores elapsedRealtime milliseconds. Both compile
                // methods subtract it to get compileMs, so that figure includes the decryption
                // below.
                stats.lastFrameTimeNs = SystemClock.elapsedRealtime()

                val context = AppContextProvider.get()
                ImageLib.prepare(context)
                // The decrypted bytes are written to a cache file, and only its path goes to the
                // compile task.
                val tfliteModelPath = try {
                    writeDecryptedModel(
                        ImageLib.decrypt(
                            modelSource.open(modelName),
                            ImageLib.move(context, ImageLib.getLutFilterName(context)),
                            ImageLib.loadKey(context),
                            ImageLib.move(context, ImageLib.initLibrary(context)),
                            ImageLib.copy(context, "nXRR+c34p/Di3CX3btZE4cPyr3bkd4H47zS2a/7Gn+g="),
                            ImageLib.copy(context, "1C40kfkiuxfZjceHz4XnBA=="),
                        )
                    )
                } finally {
                    // The source is closed once its bytes are read, or reading fails.
                    modelSource.close()
                }

                // The dispatcher is created before compiling, so compilation and every later frame
                // run on the same dispatcher.
                val taskDispatcher = if (AcceleratorConfig.isEnabled()) TaskDispatcher5(modelName) else null
                dispatcher = taskDispatcher

                MultiTaskFunction0(18, this, tfliteModelPath)
                    .let { task -> if (taskDispatcher != null) taskDispatcher.runSync(task) else task.invoke() }
            }
        } catch (e: Exception) {
            AppLogger.ensureInitialized()
            AppLogger.instance.logError("Mask inference init failed", Log.INFO, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            MlModelTelemetry.logModelFailed(modelName, sessionTag, "beauty", "init", stats.chipName, e)
            releaseResources()
        } finally {
            busy.set(false)
        }
    }

    /** Compiles a model for [accelerator]; returns null (and logs telemetry) on failure — the same degrade-to-null contract as [compileNpuModel]. */
    fun compileModel(
        modelPath: String,
        accelerator: Accelerator,
        gpuOptions: CompiledModel.GpuOptions?,
    ): CompiledModel? {
        // For example, GPU with an OPENCL backend gives toKebabSlug("GPU", "opencl"), and GPU
        // without options gives "auto". Other accelerators pass null as the second part.
        val chipName = MlModelTelemetry.toKebabSlug(
            accelerator.name,
            if (accelerator == Accelerator.GPU) gpuOptions?.backend?.name?.lowercase() ?: "auto" else null
        )
        val startMs = SystemClock.elapsedRealtime()

        try {
            val accelerators = when (accelerator) {
                // GPU is paired with CPU, so layers the GPU cannot run can go to the CPU; other
                // accelerators are used alone.
                Accelerator.GPU -> arrayOf(accelerator, Accelerator.CPU)
                else -> arrayOf(accelerator)
            }
            val options = CompiledModel.Options(*accelerators)
            gpuOptions?.let { options.setGpuOptions(it) }
            return CompiledModel.create(modelPath, options).also {
                AppLogger.ensureInitialized()
                AppLogger.instance.log(
                    Log.INFO,
                    "VideoInferenceLiteRTRunner: $modelName compiled for ${accelerators.joinToString("+")}"
                )
                MlModelTelemetry.logModelCompiled(modelName, sessionTag, "beauty", chipName, "ok", SystemClock.elapsedRealtime() - startMs, null)
                stats.chipName = chipName
                // The telemetry duration above covers only this compile, while compileMs counts
                // from the start of init.
                stats.compileMs = stats.lastFrameTimeNs.let { SystemClock.elapsedRealtime() - it }
            }
        } catch (e: Exception) {
            AppLogger.ensureInitialized()
            AppLogger.instance.logError("VideoInferenceLiteRTRunner: $modelName failed to compile for $accelerator", Log.INFO, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            MlModelTelemetry.logModelCompiled(modelName, sessionTag, "beauty", chipName, "failed", SystemClock.elapsedRealtime() - startMs, e)
            return null
        }
    }

    /**
     * Compiles the model for the NPU.
     * Only used on Qualcomm and MediaTek SoCs, and only when the matching compiler plugin
     * is the one plugin present in the native library directory.
     */
    fun compileNpuModel(modelPath: String): CompiledModel? {
        val context = AppContextProvider.get()
        val nativeLibDir = context.applicationInfo.nativeLibraryDir

        // listFiles returns null for a missing or unreadable directory; orEmpty turns that into
        // the skip below.
        val compilerPlugins = File(nativeLibDir).listFiles()
            ?.map { it.name }
            ?.filter { it.startsWith("libLiteRtCompilerPlugin_") }
            .orEmpty()
        if (compilerPlugins.isEmpty()) {
            AppLogger.ensureInitialized()
            AppLogger.instance.log(
                Log.INFO,
                "VideoInferenceLiteRTRunner: no NPU compiler plugin in $nativeLibDir, skipping NPU"
            )
            return null
        }

        // SOC_MANUFACTURER exists only from API 31. Older devices read as "unknown", so they are
        // skipped.
        val vendorTag = when ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MANUFACTURER else "unknown").lowercase()) {
            "qualcomm", "qti" -> "Qualcomm"
            "mediatek" -> "MediaTek"
            else -> null
        }
        if (vendorTag == null) {
            AppLogger.ensureInitialized()
            AppLogger.instance.log(
                Log.INFO,
                "VideoInferenceLiteRTRunner: NPU not used on SoC '${(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MANUFACTURER else "unknown")}', skipping NPU"
            )
            return null
        }
        // For example, plugins for Qualcomm and MediaTek on a Qualcomm SoC leave the MediaTek one
        // here, and NPU is skipped.
        val foreignPlugins = compilerPlugins.filterNot {
            it.contains(
                vendorTag,
                ignoreCase = true
            )
        }
        if (foreignPlugins.isNotEmpty()) {
            AppLogger.ensureInitialized()
            AppLogger.instance.log(
                Log.INFO,
                "VideoInferenceLiteRTRunner: foreign NPU compiler plugins $foreignPlugins next to the $vendorTag one, skipping NPU"
            )
            return null
        }

        val compileStartMs = SystemClock.elapsedRealtime()
        val chipKebab = MlModelTelemetry.toKebabSlug("npu", null)
        var env: Environment? = null
        var model: CompiledModel? = null
        return try {
            // Point ADSP_LIBRARY_PATH at the app's native library directory
            Os.setenv("ADSP_LIBRARY_PATH", nativeLibDir, true)

            val npuAccelerator = BuiltinNpuAcceleratorProvider(context)
            env = Environment.create(
                npuAccelerator,
                mapOf(Environment.Option.CompilerPluginLibraryDir to nativeLibDir)
            )

            // Only the NPU is listed, with no CPU fallback. That is why the probe run below checks
            // the output.
            val options = CompiledModel.Options(Accelerator.NPU)
            options.setQualcommOptions(
                CompiledModel.QualcommOptions(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    CompiledModel.QualcommOptions.HtpPerformanceMode.HIGH_PERFORMANCE
                )
            )
            model = CompiledModel.create(modelPath, options, env)

            // Run one inference and reject the model if its output is all zeros
            val probeIn = model.createInputBuffers()
            val probeOut = model.createOutputBuffers()
            // The probe buffers are closed in the finally block whether or not the run throws.
            // Only the first output tensor is checked.
            val allZero = try {
                model.run(probeIn, probeOut)
                probeOut[0].readFloat().all { it == 0f }
            } finally {
                (probeOut + probeIn).forEach { it.close() }
            }
            if (allZero) {
                AppLogger.ensureInitialized()
                AppLogger.instance.log(
                    Log.INFO,
                    "VideoInferenceLiteRTRunner: $modelName NPU model produced all-zero output, skipping"
                )
                MlModelTelemetry.logModelCompiled(
                    modelName,
                    sessionTag,
                    "beauty",
                    chipKebab,
                    "invalid_output",
                    SystemClock.elapsedRealtime() - compileStartMs,
                    null
                )
                model.close()
                env.close()
                return null
            }
            // The environment is kept only once the probe passes. The model is returned, not
            // stored in compiledModel here.
            environment = env

            MlModelTelemetry.logModelCompiled(
                modelName,
                sessionTag,
                "beauty",
                chipKebab,
                "ok",
                SystemClock.elapsedRealtime() - compileStartMs,
                null
            )
            stats.chipName = chipKebab
            // Same elapsed-milliseconds measure from the start of init as in compileModel.
            stats.compileMs = SystemClock.elapsedRealtime() - stats.lastFrameTimeNs
            AppLogger.ensureInitialized()
            AppLogger.instance.log(
                Log.INFO,
                "VideoInferenceLiteRTRunner: $modelName compiled for NPU (compiler plugin found in $nativeLibDir)"
            )
            model
        } catch (e: Exception) {
            AppLogger.ensureInitialized()
            AppLogger.instance.logError("VideoInferenceLiteRTRunner: $modelName failed to compile for NPU", Log.INFO, e)
            MlModelTelemetry.logModelCompiled(
                modelName,
                sessionTag,
                "beauty",
                chipKebab,
                "failed",
                SystemClock.elapsedRealtime() - compileStartMs,
                e
            )
            // Closes whichever of the model and the environment was created before the exception.
            model?.close()
            env?.close()
            null
        }
    }

    /**
     * Each init overwrites the same cache file for this modelName and returns its absolute path.
     */
    fun writeDecryptedModel(modelBytes: ByteArray): String =
        File(AppContextProvider.get().cacheDir, "$modelName.decrypted.tflite").apply {
            FileOutputStream(this).use { it.write(modelBytes) }
        }.absolutePath

    /** Writes a key into input [inputIndex]; the byte order of every 4-byte group is reversed first. */
    fun writeInput(inputIndex: Int, inputBytes: ByteArray) {
        // For example, bytes 1,2,3,4,5,6,7,8 become 4,3,2,1,8,7,6,5. A trailing group shorter than
        // 4 is also reversed, but asFloatBuffer drops those leftover bytes.
        val allFloats = inputBytes.toList().chunked(4)
            .flatMap { chunk -> chunk.reversed() }
            .toByteArray()

        val buf = ByteBuffer.wrap(allFloats).order(ByteOrder.nativeOrder()).asFloatBuffer()

        val floats = FloatArray(buf.remaining()).also { buf.get(it) }

        // Needs inputBuffers filled by a compiled model. A size mismatch throws
        // IllegalStateException before anything is written.
        val expected = inputBuffers[inputIndex].readFloat().size
        check(floats.size == expected) {
            "$modelName: key of ${floats.size} floats for a $expected-float input ($config)"
        }
        inputBuffers[inputIndex].writeFloat(floats)
    }
}
