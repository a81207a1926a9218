/*
 * Holds the views of the flashes panel's inflated layout as fields, so callers reach each one
 * directly. bind is its only factory: it takes the layout's root as a ConstraintLayout and looks
 * up each child by id through ViewFinder. It wraps the overlay container in a ToolbarBinding and
 * builds the slider's own binding from its view. fadeTarget is taken from sliderPanel.root when
 * the binding is built.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView

/**
 * Binding of layout_lama_eraser_panel (written with the views that FlashesPresenter and
 * FragmentActionCoroutine read). fadeTarget is the slider panel, which is faded in once a flash is chosen.
 */
class LamaEraserPanelBinding(
    private val rootLayout: ConstraintLayout,
    @JvmField val imageContainer: FrameLayout,
    @JvmField val imageView: ImageView,
    @JvmField val maskEditor: MaskDrawingView,
    @JvmField val brushCursor: BrushCursorView,
    @JvmField val progressView: ProgressBar,
    @JvmField val overlayPanel: ToolbarBinding,
    @JvmField val bottomPanel: LinearLayout,
    @JvmField val sliderPanel: SliderBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val actionButton: ImageView
) : ViewBinding {

    /**
     * The same layout that getRoot returns, but typed as ConstraintLayout for callers that read
     * the field.
     */
    @JvmField val root: ConstraintLayout = rootLayout
    @JvmField val fadeTarget: View = sliderPanel.root

    override fun getRoot(): View = rootLayout

    companion object {
        /** Every view is required; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): LamaEraserPanelBinding {
            // The cast to T is unchecked, so a view of another class gets past this point and
            // fails with ClassCastException when it is handed to the constructor.
            fun <T : View> find(id: Int): T =
                @Suppress("UNCHECKED_CAST") (ViewFinder.findChildViewById(id, view) as T?)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // A layout whose root is not a ConstraintLayout fails here with ClassCastException. A
            // null SliderBinding fails at !! with a NullPointerException that carries no resource
            // name.
            return LamaEraserPanelBinding(
                view as ConstraintLayout,
                find(R.id.imageContainer),
                find(R.id.imageView),
                find(R.id.maskEditor),
                find(R.id.brushCursor),
                find(R.id.progressView),
                ToolbarBinding(find<FrameLayout>(R.id.overlayContainer)),
                find(R.id.bottomPanel),
                SliderBinding.bind(find(R.id.sliderPanel))!!,
                find(R.id.recyclerView),
                find(R.id.actionButton)
            )
        }
    }
}
