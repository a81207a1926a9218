package unnamed

import android.graphics.Bitmap

/** A segmentation of [bitmap] into [layers]; [option] is the third argument callers pass (true). */
class SegmentationRequest(val bitmap: Bitmap, val layers: Array<SegmentationLayer>, val option: Boolean)

/** Runs a segmentation; null when it gives no mask. */
interface Segmenter {
    suspend fun segment(request: SegmentationRequest): Bitmap?
}
