/*
 * Decodes the photo at bitmapInfo.path as ARGB_8888 into currentBitmap, then shows the original or
 * edited bitmap on the background dispatcher, as isOriginalShown chooses.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun GarmerixFixToolPresenter.loadBitmapInto(
    isOriginalShown: Boolean,
    bitmapInfo: PhotoInfo,
    scope: CoroutineScope,
) {
    currentBitmap = jpegWriter.loadBitmapWithConfig(
        bitmapInfo.path,
        Bitmap.Config.ARGB_8888
    )
    scope.launch(dispatchers.background) {
        if (isOriginalShown) showOriginalBitmap() else showEditedBitmap()
    }
}
