package unnamed

import android.graphics.Bitmap

/** Segments a photo into the given layers (null: as the processor chooses); null when it gives no result. */
interface PhotoProcessor {
    suspend fun segment(bitmap: Bitmap, filters: Array<SegmentationLayer>?): SegmentationResult?
}

/** A segmentation mask as [data] pixels of [width] x [height], with the size of the source it was made from. */
class SegmentationResult(
    val width: Int,
    val height: Int,
    val sourceWidth: Int,
    val sourceHeight: Int,
    val data: IntArray
)
