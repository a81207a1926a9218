package unnamed

import android.graphics.Bitmap

// Written from its only caller, LamaToolView.onResultReady, which hands over the finished mask.
object ViewsHolder {
    var mask: Bitmap? = null
        private set

    @JvmStatic
    fun release(mask: Bitmap) {
        this.mask = mask
    }
}
