package unnamed

import android.graphics.Bitmap

/**
 * A tool that takes a photo the user picked (written from its callers: BorderToolFragment's
 * setPhoto override, and SortedEventCoroutine kind 26, which hands the picked bitmap to the
 * editor's photoSink).
 */
interface PhotoSink {
    fun setPhoto(photo: Bitmap)
}
