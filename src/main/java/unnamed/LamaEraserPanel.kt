package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The flashes tool's panel (written from its callers: FlashesPresenter, MultiCaseCoroutine kind 4, which
 * builds it, and FragmentActionCoroutine). It shows the image with its mask editor, the flash list, the slider and
 * the action button; the presenter fills the list and reads the mask.
 */
class LamaEraserPanel(
    val owner: FlashesPresenter,
    val context: Context,
    val toolbarItem: BitmapCache,
    editView: MediaEditView,
    val previewBitmap: Bitmap,
    val sourceBitmap: Bitmap,
    val maskRepository: PrefsStore,
    val photoSource: ImageFetchOperation,
    val dispatchers: ResourceHolder3
) : BaseViewController(context, editView, context.getString(StringResourceIds.label_tool_flashes)) {

    private lateinit var viewBinding: LamaEraserPanelBinding

    /** The list the flash adapter shows; the presenter replaces its contents in place. */
    val items: MutableList<FilterSelection> = ArrayList()

    override fun getBinding(): LamaEraserPanelBinding = viewBinding

    fun binding(): LamaEraserPanelBinding = viewBinding

    override fun attach(container: ViewGroup, insets: MarginInsets) {
        // Not attached to container here; container only supplies the layout params used during inflation.
        val root = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_lama_eraser_panel, container, false)
        viewBinding = LamaEraserPanelBinding.bind(root)
        this.view = root as ConstraintLayout
        super.attach(container, insets)
    }

    override fun setupView(parent: ViewGroup, view: ConstraintLayout, constraints: MarginInsets) {
        val bottomPanel = viewBinding.bottomPanel
        bottomPanel.setPadding(bottomPanel.paddingLeft, bottomPanel.paddingTop, bottomPanel.paddingRight, constraints.panelBottom)
    }

    /** The view that holds the image; the presenter waits for its layout before showing the image. */
    fun toolView(): View = getView()

    /** The view the panel was attached to. */
    fun containerView(): ViewGroup = getParentView()

    /** Shows the preview and, where there is one, hands the mask to the mask editor. */
    fun showImage(preview: Bitmap, mask: Bitmap?) {
        viewBinding.imageView.setImageBitmap(preview)
        if (mask != null) {
            viewBinding.maskEditor.setOriginalMaskBitmap(mask)
        }
    }

    /** Closes the mask editor: the editor and the brush cursor leave the screen, the bottom panel comes back. */
    fun closeMaskEditor() {
        viewBinding.maskEditor.visibility = View.GONE
        viewBinding.brushCursor.hide()
        viewBinding.bottomPanel.visibility = View.VISIBLE
    }

    fun showSliderPanel() {
        viewBinding.sliderPanel.root.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Fades the panel's overlay in (visible) or out and then calls onEnd; a hidden overlay is also taken out
         * of the layout.
         */
        @JvmStatic
        fun animateVisibility(panel: LamaEraserPanel, visible: Boolean, onEnd: (Any?) -> Any?) {
            val overlay = panel.binding().overlayPanel.container
            if (visible) {
                overlay.visibility = View.VISIBLE
            }
            overlay.animate().alpha(if (visible) 1.0f else 0.0f).withEndAction {
                if (!visible) {
                    overlay.visibility = View.GONE
                }
                onEnd(Unit)
            }.start()
        }
    }
}
