package unnamed

import android.graphics.Bitmap

/**
 * Saves the original variant of the edited image and releases the bitmaps held by
 * [result] and [processor] afterwards.
 */
class OriginalBitmapProcessor(
    val key: String,
    val result: PreviewResult,
    val processor: BitmapProcessor
) : OriginalSaveOperation() {

    override suspend fun processOriginal() {
        // Any result other than PreviewShownResult throws ClassCastException here.
        val decoded = (result as PreviewShownResult).bitmapRequest.decodeOrNull() as Bitmap?

        if (decoded != null) {
            // output changes only when decoding succeeds.
            output = processor.context.saveVariants(
                source = decoded,
                key = key,
                sizes = arrayOf(ImageVariant.ORIGINAL)
            )[ImageVariant.ORIGINAL]
        }

        (result as PreviewShownResult).bitmapRequest.clear()
        // Both bitmaps are released whether or not the decode succeeded.
        processor.bitmap.clear()
    }
}
