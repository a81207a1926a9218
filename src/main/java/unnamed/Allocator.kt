package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Size

// Written from its caller (ToolSpec.createPresenter, variant 3 "Body Skin Details"): stands for that variant's GL
// preview, which no file holds; it resolves no pass, so the preview draws nothing of its own.
class Allocator(private val context: Context, private val type: Int) : PhotoPreviewView {
    override fun setZoom(zoom: Float) {}

    override fun resolveTool(toolId: String?): GlShaderPass? = null

    override fun showOriginalBitmap(bitmap: Bitmap?) {}

    override fun setPreviewSize(size: Size?) {}

    override fun showBitmap(bitmap: Bitmap?) {}
}
