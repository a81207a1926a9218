package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import java.nio.ByteBuffer
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.InterpreterApi

/**
 * The iris landmark model ("iris_landmark.tflite" in [assets]). HairTaskFactory kind 24 maps it,
 * builds [interpreter] with [options] and fills one direct buffer per tensor, keyed by tensor
 * name in index order; runInference then runs one 64x64 eye crop.
 */
class IrisLandmarkModel(val assets: AssetManager) {
    val options = Interpreter.Options()
    var interpreter: InterpreterApi? = null
    val inputBuffers: MutableMap<String, ByteBuffer> = LinkedHashMap()
    val outputBuffers: MutableMap<String, ByteBuffer> = LinkedHashMap()

    /** first: the iris floats (x, y, z per point); second: the eye contour floats. Pixels go in as RGB in 0..1. */
    fun runInference(bitmap: Bitmap): Pair<FloatArray, FloatArray> {
        val input = inputBuffers.values.first()
        input.rewind()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (pixel in pixels) {
            input.putFloat((pixel shr 16 and 0xFF) / 255f)
            input.putFloat((pixel shr 8 and 0xFF) / 255f)
            input.putFloat((pixel and 0xFF) / 255f)
        }
        input.rewind()
        val outputs = HashMap<Int, Any>()
        outputBuffers.values.forEachIndexed { index, buffer ->
            buffer.rewind()
            outputs[index] = buffer
        }
        interpreter!!.runForMultipleInputsOutputs(arrayOf<Any>(input), outputs)
        val results = outputBuffers.values.map { buffer ->
            buffer.rewind()
            FloatArray(buffer.capacity() / 4).also { buffer.asFloatBuffer().get(it) }
        }
        // The iris output (5 points) is the smaller one.
        return Pair(results.minBy { it.size }, results.maxBy { it.size })
    }
}
