package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView

/**
 * Binding of layout_lama_mask_edit_panel (LamaMaskEditPanel), with the views EditorModeClickListener reads: the
 * mask view, the brush and eraser buttons, the bottom panel and the views the edit-mode button shows or hides.
 */
class LamaMaskEditPanelBinding(
    private val rootLayout: ConstraintLayout,
    @JvmField val maskView: MaskDrawingView,
    @JvmField val previewPanel: View,
    @JvmField val editPanel: View,
    @JvmField val editHint: View,
    @JvmField val editActions: View,
    @JvmField val mainActions: View,
    @JvmField val editButton: View,
    @JvmField val brushButton: BrushButton,
    @JvmField val eraserButton: EraserButton,
    @JvmField val bottomPanel: BottomPanel
) : ViewBinding {

    /** The brush button; its icon is tinted while the brush is the active tool. */
    class BrushButton(@JvmField val brushIcon: ImageView)

    /** The eraser button (eraserView, the button itself, is disabled while there is nothing to erase). */
    class EraserButton(@JvmField val eraserView: View, @JvmField val eraserIcon: ImageView, @JvmField val eraserLabel: TextView)

    /** The panel under the photo; frame is its container, hidden while the mask is edited. */
    class BottomPanel(@JvmField val frame: View)

    override fun getRoot(): View = rootLayout

    companion object {
        /** Every view is required; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): LamaMaskEditPanelBinding {
            fun <T : View> find(id: Int): T =
                @Suppress("UNCHECKED_CAST") (ViewFinder.findChildViewById(id, view) as T?)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return LamaMaskEditPanelBinding(
                view as ConstraintLayout,
                find(R.id.maskView),
                find(R.id.previewPanel),
                find(R.id.editPanel),
                find(R.id.editHint),
                find(R.id.editActions),
                find(R.id.mainActions),
                find(R.id.editButton),
                BrushButton(find(R.id.brushIcon)),
                EraserButton(find(R.id.eraserView), find(R.id.eraserIcon), find(R.id.eraserLabel)),
                BottomPanel(find(R.id.bottomPanelFrame))
            )
        }
    }
}
