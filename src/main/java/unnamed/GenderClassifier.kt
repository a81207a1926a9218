/*
 * Classifies the face in a bitmap as MALE or FEMALE with a TensorFlow Lite model. loadModel must
 * run first: it loads the native libraries, decrypts the bundled model asset into a direct buffer,
 * builds the interpreter and allocates the input and output buffers. detectGender then finds
 * landmarks through up to three fallback attempts, crops and scales the face to 224x224, packs its
 * RGB values into the input buffer and reads back one float score. A null bitmap, no landmarks or
 * a failed crop all give FEMALE. pixelBuffer, inputBuffer and outputBuffer are reused by every
 * inferGender call.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Trace
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.gender.GenderLib
import com.norrebex.gradient.photo.utils.ImageLib
import org.tensorflow.lite.Interpreter
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException
import kotlin.jvm.Throws

class GenderClassifier(
    val context: Context,
    val assets: AssetManager,
    val scope: Dispatcher2,
    val dispatcher: ComputeDispatcher
) {

    var interpreter: Interpreter? = null
    var inputBuffer: ByteBuffer? = null
    var outputBuffer: ByteBuffer? = null
    /**
     * Holds one ARGB int per pixel of the 224x224 face, filled row by row by getPixels in
     * inferGender.
     */
    val pixelBuffer = IntArray(224 * 224)

    val options = Interpreter.Options()

    suspend fun detectGender(bitmap: Bitmap?, fs: FloatArray?): Gender {
        if (bitmap == null) return Gender.FEMALE

        val faceBitmap = cropFace(bitmap, fs)
        return if (faceBitmap != null) {
            inferGender(faceBitmap)
        } else {
            Gender.FEMALE
        }
    }

    suspend fun detectLandmarks(bitmap: Bitmap, fs: FloatArray?): Array<PointF> {

        // Landmarks come from the first attempt that returns any: face rectangle from fs, then
        // detectAll, then detect with no rectangle.
        val landmarks = ArrayList<PointF>()

        if (fs != null) {
            // The landmarks model is always reported as loaded here
            val modelLoaded = true
            if (!modelLoaded) {
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("Couldn't load Landmarks Model [EthnicityPresenter]"))
            } else {
                // Built from fs and the bitmap size, so this attempt runs only when fs is
                // non-null.
                val rect = GeometryUtil.faceRect(bitmap.width, bitmap.height, fs)
                landmarks.addAll(LandmarkDetection.detect(dispatcher, bitmap, rect, 2))
            }
        }
        // Reached when fs was null or the face-rectangle attempt found nothing.
        if (landmarks.isEmpty()) {
            val modelLoaded = true
            if (modelLoaded) {
                landmarks.addAll(LandmarkDetection.detectAll(dispatcher, bitmap))
            } else {
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("Couldn't load Landmarks Model [EthnicityPresenter]"))
            }
        }
        if (landmarks.isEmpty()) {
            // Last attempt, with no rectangle, so the result may still be empty.
            landmarks.addAll(LandmarkDetection.detect(dispatcher, bitmap, null, 6))
        }
        return landmarks.toTypedArray()
    }

    @Throws(
        PackageManager.NameNotFoundException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun loadModel() {
        val ctx = context
        com.getkeepsafe.relinker.ReLinker.loadLibrary(ctx, "gender")
        com.getkeepsafe.relinker.ReLinker.loadLibrary(ctx, "kryptonite")

        val input = assets.open("gndrn.bin")
        val kryptonite = ImageLib.move(ctx, ImageLib.getLutFilterName(ctx))
        val chimera = ImageLib.resolveKeyPart(ctx)
        val nemesis = ImageLib.move(ctx, ImageLib.initLibrary(ctx))
        val model = ImageLib.decryptModel(input, kryptonite, chimera, nemesis, ImageLib.copy(ctx, "nXRR+c34p/Di3CX3btZE4cPyr3bkd4H47zS2a/7Gn+g="), ImageLib.copy(ctx, "1C40kfkiuxfZjceHz4XnBA=="))
        input.close()

        // The interpreter reads the model from a direct buffer in native byte order.
        val byteBuffer = ByteBuffer.allocateDirect(model.size).apply {
            this.order(ByteOrder.nativeOrder())
            put(model)
        }

        options.setNumThreads(4)
        interpreter = Interpreter(byteBuffer, options)

        // 224 * 224 pixels * 3 channels * 4 bytes per float = 602,112 bytes.
        inputBuffer = ByteBuffer.allocateDirect(224 * 224 * 3 * 4).apply { order(ByteOrder.nativeOrder()) }

        // Room for exactly one float32 score.
        outputBuffer = ByteBuffer.allocateDirect(4).apply { order(ByteOrder.nativeOrder()) }
    }

    suspend fun cropFace(bitmap: Bitmap, fs: FloatArray?): Bitmap? {
        val landmarks = detectLandmarks(bitmap, fs)
        if (landmarks.isEmpty()) return null
        val cropped = GenderLib.instance.cropFFHQ(bitmap, landmarks, Bitmap.Config.ARGB_8888, 1.0f)
        // Scaling to 224x224 matches the fixed loop bounds and buffer size in inferGender.
        return cropped?.let { Bitmap.createScaledBitmap(it, 224, 224, true) }
    }

    fun inferGender(bitmap: Bitmap): Gender {
        if (inputBuffer?.limit() == 0) return Gender.FEMALE

        Trace.beginSection("preprocessBitmap")
        if (inputBuffer?.limit() != 0) {
            // Resets the position to 0 so the putFloat calls below overwrite the previous image
            // from the start.
            inputBuffer?.rewind()
            inputBuffer?.clear()

            bitmap.config

            bitmap.getPixels(pixelBuffer, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            var pixelIndex = 0
            // Reads exactly 224 * 224 pixels, so the bitmap must already be 224x224, as cropFace
            // makes it.
            for (i in 0 until 224) {
                for (j in 0 until 224) {
                    val pixel = pixelBuffer[pixelIndex++]
                    // Channels are written unscaled in 0..255: pixel 0xFF336699 gives 51, 102, 153
                    // in R, G, B order.
                    inputBuffer?.putFloat(((pixel shr 16) and 0xFF) / 1f)
                    inputBuffer?.putFloat(((pixel shr 8) and 0xFF) / 1f)
                    inputBuffer?.putFloat((pixel and 0xFF) / 1f)
                }
            }
        }

        Trace.endSection()

        Trace.beginSection("runInference")
        // Rewound so the interpreter writes its score at position 0.
        outputBuffer?.rewind()
        interpreter?.run(inputBuffer, outputBuffer)
        Trace.endSection()

        outputBuffer?.rewind()
        // A missing buffer falls back to 0.0, which maps to FEMALE.
        val outputValue = outputBuffer?.getFloat() ?: 0.0f

        // The comparison is strict, so a score of exactly 0.5 gives FEMALE.
        return if (outputValue > 0.5f) Gender.MALE else Gender.FEMALE
    }
}
