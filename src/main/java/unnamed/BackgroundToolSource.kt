package unnamed

import android.graphics.Bitmap

/**
 * Source of a background-style tool (BackgroundTool, ToolSpec): its menu entry and whether it
 * offers the eraser, the mask of a photo, and the preview that draws the effect. Sources without
 * a backdrop catalogue list none.
 */
interface BackgroundToolSource {
    suspend fun loadBackdrops(): List<ImageItem> = emptyList()

    fun createToolItem(): FeatureSettings

    suspend fun segment(bitmap: Bitmap): Bitmap?

    fun createPresenter(): PhotoPreviewView
}
