/*
 * Runs the editor settings' region processing on the preview bitmap: mode 0 uses the face
 * tracker's box scaled to the bitmap's size, and any other mode uses the whole bitmap. A null
 * previewBitmap throws.
 */
package unnamed

suspend fun ElreLio.processBitmapRegion(mode: Int, editor: ElreLio): Any? {
    val config = editor.settings
    val srcBitmap = editor.previewBitmap!!

    return when (mode) {
        0 -> {
            val bbox = FeatureMaskUtils.scaleToSize(editor.faceTracker, srcBitmap.width, srcBitmap.height)
            config.processRegion(srcBitmap, bbox)
        }

        else -> {
            val width = srcBitmap.width.toFloat()
            val height = srcBitmap.height.toFloat()
            val bboxAll = FaceRect(0f * width, 0f * height, width * 1f, 1f * height)
            config.processRegion(srcBitmap, bboxAll)
        }
    }

}
