package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The LaMa eraser's mask-editing panel, the host of EditorModeClickListener. That listener names it
 * LamaEraserPanel, the name the flashes tool's panel keeps (more callers), so this meaning has its
 * own name. Written from EditorModeClickListener: its presenter (scope), the binding views the
 * edit, brush and eraser buttons switch, and prepareForEditing.
 */
class LamaMaskEditPanel(
    @JvmField val scope: LamaEraserPresenter,
    context: Context,
    editView: MediaEditView,
    title: String
) : BaseViewController(context, editView, title) {

    private lateinit var viewBinding: LamaMaskEditPanelBinding

    override fun getBinding(): LamaMaskEditPanelBinding = viewBinding

    override fun attach(container: ViewGroup, insets: MarginInsets) {
        // Not attached to container here; container only supplies the layout params used during inflation.
        val root = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_lama_mask_edit_panel, container, false)
        viewBinding = LamaMaskEditPanelBinding.bind(root)
        this.view = root as ConstraintLayout
        super.attach(container, insets)
    }

    override fun setupView(parent: ViewGroup, view: ConstraintLayout, constraints: MarginInsets) {
    }

    /** Shows the mask view, which the edit-mode button then sets to the brush and sizes to the photo. */
    fun prepareForEditing() {
        viewBinding.maskView.visibility = View.VISIBLE
    }
}
