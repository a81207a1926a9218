// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript),
// which no registry serves. Only the blur calls the app makes, as a plain box blur on the CPU.
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {
    fun blur(inputBitmap: Bitmap, radius: Int = 5): Bitmap {
        val w = inputBitmap.width
        val h = inputBitmap.height
        val argb = inputBitmap.config == Bitmap.Config.ARGB_8888
        // Other configs are converted here, and the result is always ARGB_8888; the real Toolkit
        // takes only ARGB_8888 or ALPHA_8 and throws on any other.
        val src = if (argb) inputBitmap else inputBitmap.copy(Bitmap.Config.ARGB_8888, false)
        val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)
        val bytes = ByteArray(w * h * 4)
        for (i in pixels.indices) for (c in 0 until 4) bytes[i * 4 + c] = (pixels[i] ushr (24 - 8 * c)).toByte()
        val out = blur(bytes, 4, w, h, radius)
        for (i in pixels.indices) {
            var p = 0
            for (c in 0 until 4) p = (p shl 8) or (out[i * 4 + c].toInt() and 0xff)
            pixels[i] = p
        }
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, w, 0, 0, w, h)
        return result
    }

    fun blur(inputArray: ByteArray, vectorSize: Int, sizeX: Int, sizeY: Int, radius: Int = 5): ByteArray {
        // vectorSize is not checked here; the real Toolkit accepts only 1 or 4.
        require(radius in 1..25) { "The radius should be between 1 and 25. $radius provided." }
        val tmp = IntArray(inputArray.size)
        val out = ByteArray(inputArray.size)
        for (y in 0 until sizeY) for (x in 0 until sizeX) for (c in 0 until vectorSize) {
            var sum = 0; var n = 0
            for (k in maxOf(0, x - radius)..minOf(sizeX - 1, x + radius)) {
                sum += inputArray[(y * sizeX + k) * vectorSize + c].toInt() and 0xff; n++
            }
            tmp[(y * sizeX + x) * vectorSize + c] = sum / n
        }
        for (y in 0 until sizeY) for (x in 0 until sizeX) for (c in 0 until vectorSize) {
            var sum = 0; var n = 0
            for (k in maxOf(0, y - radius)..minOf(sizeY - 1, y + radius)) {
                sum += tmp[(k * sizeX + x) * vectorSize + c]; n++
            }
            out[(y * sizeX + x) * vectorSize + c] = (sum / n).toByte()
        }
        return out
    }
}
