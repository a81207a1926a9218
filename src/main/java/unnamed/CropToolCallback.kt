package unnamed

import android.view.View

/**
 * VideoEditorTool's crop callbacks (written from its two constructions). Kind 0 is the ratio list's
 * row callback: the preset picked goes to VideoCropPresenter.selectRatio. Kind 2 is hideProgress's
 * fade-out end action: the faded progress animation is taken out of the layout.
 */
class CropToolCallback(@JvmField val tool: VideoEditorTool, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (tool.listener as VideoCropPresenter).selectRatio(arg as AspectRatioOption)
            else -> tool.requireCropBinding().progressView.visibility = View.GONE
        }
    }
}
