/*
 * Applies the request's transformation list to a decoded frame's image. The result is a new
 * ImageFrame that keeps the input's sampled flag, data source and cache key. The input frame comes
 * back unchanged when the list is empty, or when the image is not a BitmapImage and CONVERT_IMAGE
 * is false. A bitmap in a supported config is used as is. Any other image is redrawn through
 * DrawableConverter and BitmapConverter with the options' config, size, scale, max size and
 * precision.
 */
package unnamed

import android.graphics.Bitmap

object BitmapPreparer {

    suspend fun prepareBitmap(s: ImageFrame, yg: SuspendSubject, lr: ImageOptions, vg: EventHelper): ImageFrame? {
        val transformations = Extras.requestExtra(yg, ImageExtras.TRANSFORMATIONS) as List<*>
        if (transformations.isEmpty()) {
            return s
        }
        val a = s.image
        if (!(a is BitmapImage || Extras.requestExtra(yg, ImageExtras.CONVERT_IMAGE) as Boolean)) {
            return s
        }
        val bitmap: Bitmap = if (a is BitmapImage) {
            val bitmap2: Bitmap = a.bitmap
            val config = bitmap2.config
            // A null config is tested as ARGB_8888, so such a bitmap stays unconverted when that
            // config is supported.
            if ((config ?: Bitmap.Config.ARGB_8888) in ImageUtils.SUPPORTED_CONFIGS) {
                bitmap2
            } else {
                BitmapConverter.convert(
                    DrawableConverter.toDrawable(
                        a,
                        lr.context.resources
                    ), Extras.optionsExtra(lr, BitmapExtras.BITMAP_CONFIG) as Bitmap.Config, lr.size, lr.scale,
                    Extras.optionsExtra(lr, ImageExtras.MAX_SIZE) as SizeSpec, lr.precision === PrecisionMode.INEXACT
                )
            }
        } else {
            BitmapConverter.convert(
                DrawableConverter.toDrawable(
                    a,
                    lr.context.resources
                ), Extras.optionsExtra(lr, BitmapExtras.BITMAP_CONFIG) as Bitmap.Config, lr.size, lr.scale,
                Extras.optionsExtra(lr, ImageExtras.MAX_SIZE) as SizeSpec, lr.precision === PrecisionMode.INEXACT
            )
        }
        // Each transformation takes the previous one's output at the requested size.
        var output = bitmap
        val count = transformations.size
        for (index in 0 until count) {
            output = (transformations[index] as Transformation).transform(output, lr.size)
        }
        return ImageFrame(BitmapImage(output), s.sampled, s.dataSource, s.cacheKey)
    }
}
