/*
 * Forwards two bitmap steps: renderPreview gives the settings' non-null preview bitmap to its
 * processor, and detectLabels passes the source bitmap and labels to BitmapProcessor4.detect.
 */
package unnamed

/** Runs the bitmap processing steps of a [BodyShapeTool2]. */
class BitmapTask(
    private val settings: BodyShapeTool2,
) {

    suspend fun renderPreview(): Any? {
        val processor = settings.processor
        val bitmap = settings.previewBitmap!!
        return processor.render(bitmap)
    }

    suspend fun detectLabels(): Any? {
        val source = settings.sourceBitmap
        val labels = settings.labels
        return BitmapProcessor4.detect(source, labels)
    }
}
