// Stand-in for the app's native image-processing library (its JNI library is not in the sources): the five
// calls of its bridge, done in plain Kotlin on the bitmaps' pixels.
package com.norrebex.gradient.photo.processing

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.exp
import kotlin.math.sqrt

object TelveLioLib {
    /** Blurs an alpha mask with the given radius in pixels into a new bitmap of [config]. */
    @JvmStatic
    fun blurMask(mask: Bitmap, radius: Int, config: Bitmap.Config): Bitmap {
        val w = mask.width
        val h = mask.height
        val pixels = pixelsOf(mask, 0, 0, w, h)
        if (radius > 0) {
            // Gaussian of sigma radius / 2, run along the rows and then along the columns.
            val sigma = radius / 2f
            val kernel = FloatArray(2 * radius + 1) { exp(-((it - radius) * (it - radius)) / (2 * sigma * sigma)) }
            val sum = kernel.sum()
            for (i in kernel.indices) kernel[i] /= sum
            val rows = IntArray(w * h)
            for (y in 0 until h) for (x in 0 until w) rows[y * w + x] = blend(kernel, radius) { pixels[y * w + (x + it).coerceIn(0, w - 1)] }
            for (y in 0 until h) for (x in 0 until w) pixels[y * w + x] = blend(kernel, radius) { rows[(y + it).coerceIn(0, h - 1) * w + x] }
        }
        return bitmapOf(pixels, w, h, config)
    }

    /** Copies the [width] x [height] area at ([x], [y]) into a new bitmap of [config]. */
    fun cropBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int, config: Bitmap.Config): Bitmap =
        bitmapOf(pixelsOf(bitmap, x, y, width, height), width, height, config)

    /** Retouches a round spot of [radius] px centred at ([x], [y]). */
    @JvmStatic
    fun garmerixFix(source: Bitmap, x: Int, y: Int, radius: Int, config: Bitmap.Config): Bitmap {
        val w = source.width
        val h = source.height
        val pixels = pixelsOf(source, 0, 0, w, h)
        // The ring just outside the spot; each pixel of the spot takes the ring's colours weighted by
        // their inverse squared distance, fading into the photo over the spot's outer quarter.
        val ring = ArrayList<Int>()
        val outer = radius + 3
        for (dy in -outer..outer) for (dx in -outer..outer) {
            val d = dx * dx + dy * dy
            val px = x + dx
            val py = y + dy
            if (d > radius * radius && d <= outer * outer && px in 0 until w && py in 0 until h) ring.add(py * w + px)
        }
        if (ring.isEmpty()) return bitmapOf(pixels, w, h, config)
        val result = pixels.copyOf()
        for (dy in -radius..radius) for (dx in -radius..radius) {
            val px = x + dx
            val py = y + dy
            val distance = sqrt((dx * dx + dy * dy).toFloat())
            if (distance > radius || px !in 0 until w || py !in 0 until h) continue
            val channels = FloatArray(4)
            var total = 0f
            for (index in ring) {
                val rx = index % w - px
                val ry = index / w - py
                val weight = 1f / (rx * rx + ry * ry)
                total += weight
                for (c in 0 until 4) channels[c] += weight * (pixels[index] ushr (24 - 8 * c) and 0xff)
            }
            val fill = ((radius - distance) / (radius * 0.25f)).coerceIn(0f, 1f)
            val own = pixels[py * w + px]
            var color = 0
            for (c in 0 until 4) {
                val value = channels[c] / total * fill + (own ushr (24 - 8 * c) and 0xff) * (1 - fill)
                color = color shl 8 or (value + 0.5f).toInt().coerceIn(0, 255)
            }
            result[py * w + px] = color
        }
        return bitmapOf(result, w, h, config)
    }

    /** Limits [mask] to the brow area of [source]. */
    @JvmStatic
    fun prepareMaskForBrows(source: Bitmap, mask: Bitmap, config: Bitmap.Config): Bitmap {
        val w = source.width
        val h = source.height
        val photo = pixelsOf(source, 0, 0, w, h)
        val sized = if (mask.width == w && mask.height == h) mask else Bitmap.createScaledBitmap(mask, w, h, true)
        val masked = pixelsOf(sized, 0, 0, w, h)
        // Brow hairs are darker than the skin around them: the mask keeps the pixels darker than its
        // covered area's mean lightness, with a soft step of 32 levels across that mean.
        var weights = 0f
        var sum = 0f
        for (i in photo.indices) {
            val a = (masked[i] ushr 24) / 255f
            weights += a
            sum += a * lightness(photo[i])
        }
        if (weights == 0f) return bitmapOf(masked, w, h, config)
        val mean = sum / weights
        for (i in photo.indices) {
            val keep = ((mean - lightness(photo[i])) / 32f + 0.5f).coerceIn(0f, 1f)
            val alpha = ((masked[i] ushr 24) * keep + 0.5f).toInt()
            masked[i] = alpha shl 24 or (masked[i] and 0xffffff)
        }
        return bitmapOf(masked, w, h, config)
    }

    /** Average colour of [bitmap] over the pixels that [alphaMask] covers, as ARGB. */
    @JvmStatic
    fun averageColor(bitmap: Bitmap, alphaMask: Bitmap): Int {
        val w = bitmap.width
        val h = bitmap.height
        val photo = pixelsOf(bitmap, 0, 0, w, h)
        val sized = if (alphaMask.width == w && alphaMask.height == h) alphaMask else Bitmap.createScaledBitmap(alphaMask, w, h, false)
        val masked = pixelsOf(sized, 0, 0, w, h)
        val channels = FloatArray(4)
        var weights = 0f
        for (i in photo.indices) {
            val a = (masked[i] ushr 24).toFloat()
            weights += a
            for (c in 0 until 4) channels[c] += a * (photo[i] ushr (24 - 8 * c) and 0xff)
        }
        if (weights == 0f) return 0
        val mean = IntArray(4) { (channels[it] / weights + 0.5f).toInt() }
        return Color.argb(mean[0], mean[1], mean[2], mean[3])
    }

    private fun lightness(color: Int): Float =
        0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)

    private inline fun blend(kernel: FloatArray, radius: Int, at: (Int) -> Int): Int {
        val channels = FloatArray(4)
        for (k in kernel.indices) {
            val p = at(k - radius)
            for (c in 0 until 4) channels[c] += kernel[k] * (p ushr (24 - 8 * c) and 0xff)
        }
        var color = 0
        for (c in 0 until 4) color = color shl 8 or (channels[c] + 0.5f).toInt().coerceIn(0, 255)
        return color
    }

    private fun pixelsOf(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): IntArray {
        val argb = if (bitmap.config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, false)
        return IntArray(width * height).also { argb.getPixels(it, 0, width, x, y, width, height) }
    }

    private fun bitmapOf(pixels: IntArray, width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val argb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        argb.setPixels(pixels, 0, width, 0, 0, width, height)
        return if (config == Bitmap.Config.ARGB_8888) argb else argb.copy(config, true)
    }
}
