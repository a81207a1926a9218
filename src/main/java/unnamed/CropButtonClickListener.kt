package unnamed

import android.view.View

/**
 * The crop tool's geometry buttons (written from VideoEditorTool.onBind): kind 0 reset, 1 flip,
 * 2 rotate, each passed to the tool's VideoCropPresenter.
 */
class CropButtonClickListener(@JvmField val tool: VideoEditorTool, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = tool.listener as VideoCropPresenter
        when (kind) {
            0 -> presenter.resetCrop()
            1 -> presenter.flip()
            else -> presenter.rotate()
        }
    }
}
