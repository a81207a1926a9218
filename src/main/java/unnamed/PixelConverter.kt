package unnamed

import java.nio.ByteBuffer

object PixelConverter {
    /** Turns count RGBA pixels into RGB floats (value * scale + offset), dropping alpha. */
    @JvmStatic
    fun toFloats(pixels: ByteBuffer, count: Int, out: FloatArray, scale: Float, offset: Float) {
        for (i in 0 until count) {
            for (c in 0 until 3) {
                out[i * 3 + c] = (pixels.get(i * 4 + c).toInt() and 0xff) * scale + offset
            }
        }
    }
}
