/*
 * Applies a face-reshaping preset to a bitmap. It first detects face landmarks on a copy scaled to
 * at most 512 pixels per side, then runs the lips, nose, face, eyes, brows and brow-contrast
 * stages in that order, each taking the previous stage's bitmap. Every stage reads the shared
 * fields scaledBitmap and landmarks, which runPipeline sets first. Each stage turns preset filter
 * values into commands, drops those left at the neutral 50, and passes the rest to a
 * PhotoEffectLambda on the same engine. Failures other than cancellation are reported to
 * Crashlytics, and the engine's allocations are released at the end.
 */
package unnamed

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.model.preset.BeautyPreset
import com.norrebex.gradient.photo.processing.TelveLioLib
import kotlin.coroutines.cancellation.CancellationException

/**
 * The geometry is converted with GeometryUtil.faceRectToFloats and mapped to the scaled bitmap's
 * size before detection. The engine is a var so that setEngine can replace it.
 */
class BeautyOperation(
    private var engine: ShapeRenderer,
    private val preset: BeautyPreset,
    private val geometry: FaceRect
) : EffectStepBase() {

    /**
     * Holds the shapes detected on scaledBitmap and stays empty until runPipeline detects them.
     * applyBrowContrast reads this field directly instead of taking shapes as a parameter.
     */
    private var landmarks: List<ContourShape> = emptyList()

    /**
     * Reading this lateinit field before runPipeline assigns it throws
     * UninitializedPropertyAccessException, so the public stage methods depend on runPipeline
     * running first.
     */
    private lateinit var scaledBitmap: Bitmap

    override fun getOperationName(): String = "BeautyOperation"

    /**
     * The replacement engine is used by every later stage and by the release in runPipeline's
     * finally block.
     */
    override fun setEngine(engine: ShapeRenderer) {
        this.engine = engine
    }

    /**
     * Does nothing when inputBitmap is null, because the whole body is inside inputBitmap?.run.
     */
    override suspend fun runPipeline() {
        inputBitmap?.run {
            try {
                //downscale
                val scale: Float = minOf(512f / this.width, 512f / this.height, 1f)

                // The scale is the smallest of 512/width, 512/height and 1, so only images with a
                // side over 512 shrink. For example, 2048x1024 gives 0.25 and a 512x256 copy,
                // while 400x300 keeps scale 1.
                scaledBitmap = Bitmap.createScaledBitmap(
                    this,
                    (this.width * scale).toInt(),
                    (this.height * scale).toInt(),
                    true
                )

                // These timestamps feed only the println timings below.
                val startMs = System.currentTimeMillis()
                var ms = startMs

                //получаем лендмарку scaled битмапы
                val faceRect: FaceRect = GeometryUtil.faceRect(
                    scaledBitmap.width,
                    scaledBitmap.height,
                    GeometryUtil.faceRectToFloats(geometry)
                )

                // Detection runs on the small copy, so the landmarks are in scaledBitmap
                // coordinates, and every stage is given scaledBitmap's width alongside them.
                landmarks = engine.detectShapesAsync(scaledBitmap, faceRect) as List<ContourShape>

                // Maps the scaled size back to the original: a 2048-wide input with a 512-wide
                // copy gives 4.
                val scale2: Float = this.width.toFloat() / scaledBitmap.width
                // the scaled shapes are only checked for a detected face; the steps below get the detected landmarks
                val scaledShapes = ShapeRenderer.scaleShapes(listOf(landmarks), scale2) as List<*>
                // Leaves the run block without assigning result, although the finally block still
                // releases the engine.
                if (scaledShapes.isEmpty()) return@run

                println("qazxsw: Beauty operation landmarks: ${System.currentTimeMillis() - ms} ms")
                ms = System.currentTimeMillis()

                //губы
                var result = processLips(this, listOf(landmarks)) as Bitmap?
                println("qazxsw: Beauty operation lips: ${System.currentTimeMillis() - ms} ms")
                ms = System.currentTimeMillis()

                //нос
                result = processNose(result, listOf(landmarks)) as Bitmap?
                println("qazxsw: Beauty operation nose: ${System.currentTimeMillis() - ms} ms")
                ms = System.currentTimeMillis()

                //лицо
                result = processFace(result, listOf(landmarks)) as Bitmap?
                println("qazxsw: Beauty operation face: ${System.currentTimeMillis() - ms} ms")
                ms = System.currentTimeMillis()

                //eyes
                result = processEyes(result, listOf(landmarks)) as Bitmap?
                println("qazxsw: Beauty operation eyes: ${System.currentTimeMillis() - ms} ms")
                ms = System.currentTimeMillis()

                //brows
                result = processBrows(result, listOf(landmarks)) as Bitmap?
                println("qazxsw: Beauty operation brows: ${System.currentTimeMillis() - ms} ms")
                ms = System.currentTimeMillis()

                //brow contrast
                result = applyBrowContrast(result) as Bitmap?
                println("qazxsw: Beauty operation brows contrast: ${System.currentTimeMillis() - ms} ms")

                println("qazxsw: Beauty operation time: ${System.currentTimeMillis() - startMs} ms")

                // A stage returns null only when its input is null, and that null then passes
                // through every later stage into result.
                this@BeautyOperation.result = result

            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation propagates instead of being reported as
                // a crash.
                if (e is CancellationException) throw e
                // Any other failure in any stage is recorded and swallowed, and result is not assigned
                // for this run.
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // Runs after the stages on every path, because every stage above uses the engine.
                engine.releaseAllocations()
            }

            Unit
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    suspend fun processLips(input: Bitmap?, shapes: List<List<ContourShape>>): Bitmap? = input?.run {
        // Each command carries one slider from the preset, with 50 in its other fields. filterNot
        // removes a command whose checked fields all equal 50, so sliders missing from the preset,
        // which getFilterValue turns into 50, add nothing.
        val params = arrayOf(
            LipsCommand(getFilterValue("lips_size"), 50, 50, ElementSize.SIZE, 50, 32704),
            LipsCommand(50, getFilterValue("lips_height"), 50, ElementSize.HEIGHT, 50, 32704),
            LipsCommand(50, 50, getFilterValue("lips_width"), ElementSize.WIDTH, 50, 32704),
            LipsCommand(50, 50, 50, ElementSize.AUGMENTATION, getFilterValue("lips_augmentation"), 32704)
        ).filterNot { it.size == 50 && it.height == 50 && it.width == 50 }

        // With no commands left, the input is returned unchanged and the engine is not used.
        if (params.isEmpty()) {
            this
        } else {
            // The effect receives the landmarks, scaledBitmap's width and scaledBitmap itself,
            // while its inputBitmap is the full-size image. Its result is read only after
            // runPipeline has been awaited.
            val effect = PhotoEffectLambda(engine, shapes, scaledBitmap.width, params, scaledBitmap, 4)
            effect.inputBitmap = this
            effect.runPipeline()
            effect.result as Bitmap?
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    suspend fun processNose(input: Bitmap?, shapes: List<List<ContourShape>>): Bitmap? = input?.run {
        val params = arrayOf(
            NoseCommand(getFilterValue("nose_size"), 50, NoseAction.SIZE),
            NoseCommand(50, getFilterValue("nose_width"), NoseAction.WIDTH)
        ).filterNot {
            // A command is dropped only when all five of these fields equal 50. For example,
            // nose_width 0.6 gives 60 and that command is kept.
            it.size == 50 && it.width == 50 && it.narrowly == 50 && it.raise == 50 && it.tip == 50
        }

        if (params.isEmpty()) {
            this
        } else {
            val effect = PhotoEffectLambda(engine, shapes, scaledBitmap.width, params, scaledBitmap, 5)
            effect.inputBitmap = this
            effect.runPipeline()
            effect.result as Bitmap?
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    suspend fun processFace(input: Bitmap?, shapes: List<List<ContourShape>>): Bitmap? = input?.run {
        val params = arrayOf(
            JawCommand(getFilterValue("face_thin"), 50, 50, JawAction.THIN),
            JawCommand(50, getFilterValue("face_width"), 50, JawAction.WIDTH),
            JawCommand(50, 50, getFilterValue("face_chin"), JawAction.CHIN)
        ).filterNot { it.thin == 50 && it.width == 50 && it.chin == 50 && it.forehead == 50 }

        if (params.isEmpty()) {
            this
        } else {
            val effect = PhotoEffectLambda(engine, shapes, scaledBitmap.width, params, scaledBitmap, 3)
            effect.inputBitmap = this
            effect.runPipeline()
            effect.result as Bitmap?
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    suspend fun processBrows(input: Bitmap?, shapes: List<List<ContourShape>>): Bitmap? = input?.run {
        val params = arrayOf(
            BrowParams(getFilterValue("brows_thick"), 50, 50, BrowKind.THICK),
            BrowParams(50, getFilterValue("brows_lift"), 50, BrowKind.LIFT),
            BrowParams(50, 50, getFilterValue("brows_shape"), BrowKind.SHAPE)
        ).filterNot {
            // All five brow fields must equal 50 for a command to be dropped.
            it.thick == 50 && it.lift == 50 && it.shape == 50 && it.tilt == 50 && it.raise == 50
        }

        if (params.isEmpty()) {
            this
        } else {
            val effect = PhotoEffectLambda(engine, shapes, scaledBitmap.width, params, scaledBitmap, 1)
            effect.inputBitmap = this
            effect.runPipeline()
            effect.result as Bitmap?
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    suspend fun applyBrowContrast(input: Bitmap?): Bitmap? = input?.run {
        // This default is 0, unlike getFilterValue's 0.5, so the stage runs only when the preset
        // sets brow_contrast. For example, 0.3 gives 30, while 0.009 truncates to 0 and the stage
        // is skipped.
        val brow_darkness = preset.filters.find { it.name == "brow_contrast" }?.value ?: 0.0f
        val contrast = (brow_darkness * 100).toInt()

        if (contrast > 0) {
            val params = listOf(IntParam(contrast))
            // The blur lands in engine.outputBitmap, which is read right away. If it is null, the
            // !! throws, and runPipeline catches that failure.
            engine.renderMaskedBlur(scaledBitmap, listOf(landmarks))
            val maskedBlurBitmap = engine.outputBitmap!!
            // When the blur bitmap's config is null, ARGB_8888 is used instead.
            val maskedBitmap = TelveLioLib.prepareMaskForBrows(
                scaledBitmap,
                maskedBlurBitmap,
                maskedBlurBitmap.config ?: Bitmap.Config.ARGB_8888
            )
            // Must run before the effect below, so that the engine holds the mask as its input
            // during that run.
            engine.setInputBitmap(maskedBitmap)

            // Unlike the other stages, this one passes the mask rather than scaledBitmap as the
            // effect's bitmap argument.
            val effect = PhotoEffectLambda(engine, listOf(landmarks), scaledBitmap.width, params, maskedBitmap, 0)
            effect.inputBitmap = this
            effect.runPipeline()
            effect.result as Bitmap?

        } else {
            this
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    suspend fun processEyes(input: Bitmap?, shapes: List<List<ContourShape>>): Bitmap? = input?.run {
        val params = arrayOf(
            EyeParams2(getFilterValue("eyes_size"), 50, 50, 50, 50, EyeKind.RESIZE),
            EyeParams2(50, 50, 50, getFilterValue("eyes_height"), 50, EyeKind.HEIGHT),
            EyeParams2(50, getFilterValue("eyes_distance"), 50, 50, 50, EyeKind.TRANSLATE_X),
            EyeParams2(50, 50, getFilterValue("eyes_vertical"), 50, 50, EyeKind.TRANSLATE_Y)
        ).filterNot {
            // All six eye fields must equal 50 for a command to be dropped.
            it.resize == 50 && it.translateX == 50 && it.translateY == 50 && it.height == 50 &&
                it.fifthSlider == 50 && it.sixthSlider == 50
        }

        if (params.isEmpty()) {
            this
        } else {
            val effect = PhotoEffectLambda(engine, shapes, scaledBitmap.width, params, scaledBitmap, 2)
            effect.inputBitmap = this
            effect.runPipeline()
            effect.result as Bitmap?
        }
    }

    /**
     * Converts a preset value to a whole percentage by truncation. A missing filter gives 0.5 →
     * 50, 0.73 gives 73, 0.999 gives 99, and -0.2 gives -20.
     */
    private fun getFilterValue(name: String): Int {
        val filterValue = preset.filters.find { it.name == name }?.value ?: 0.5f
        return (filterValue * 100).toInt()
    }
}
