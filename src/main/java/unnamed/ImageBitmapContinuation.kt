/*
 * Mode 0 runs the owner's preview bitmap through its analytics; any other mode processes its
 * source bitmap with labels.
 */
package unnamed

class ImageBitmapContinuation(
    val mode: Int,
    val owner: BodyShapeTool2
) {
    suspend fun run(): Any? {
        return when (mode) {
            0 -> owner.analytics.processPreview(owner.previewBitmap)
            else -> BitmapProcessor4.processWithLabels(owner.sourceBitmap, owner.labels)
        }
    }
}
