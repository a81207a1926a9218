package unnamed

import android.graphics.Bitmap

/**
 * The receiver of a GL snapshot (GpuRaster): kind 16 (CameraFragmentLambda's capture kind, the one
 * built) passes the bitmap on to the target it wraps. Written from that caller (decision 13).
 */
class SnapshotCallback(
    private val kind: Int,
    private val target: (Bitmap) -> Unit
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        when (kind) {
            16 -> target(bitmap)
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
