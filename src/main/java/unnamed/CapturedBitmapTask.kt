package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Written from its one caller (CameraFragmentLambda's capture kind): saves the captured frame to the gallery through GalleryExporter, as the app's other outputs go there. */
class CapturedBitmapTask(
    @JvmField val fragment: RealtimeMaskCameraFragment,
    @JvmField val bitmap: Bitmap,
    @JvmField val instrumentPath: String,
    @JvmField val capturedAt: Long,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        val file = File(context.cacheDir, "capture_$capturedAt.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The cache file is deleted once it is copied.
        GalleryExporter.exportToGallery(GalleryExporter(context), file.path, 0, true, 0)
    }
}
