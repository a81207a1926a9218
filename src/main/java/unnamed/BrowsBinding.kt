/*
 * Holds the brows tool's views as the caller passes them, plus one derived panel. That panel is
 * found under rootView when the binding is built.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView

/** The views of the brows resize tool's layout (layout_face_brows_resize_tool), found by JawToolView.attach. */
class BrowsBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val recycler: RecyclerView,
    @JvmField val slider: SliderBinding,
    @JvmField val sliderContainer: FrameLayout,
    @JvmField val undoRedo: UndoRedoView,
    @JvmField val beforeAfter: BeforeAfterBinding,
    @JvmField val title: TextView,
    @JvmField val titleBg: View
) : ViewBinding {
    /**
     * Looked up once, at construction. The cast fails if the view is missing or is not a
     * ConstraintLayout.
     */
    @JvmField val controlsPanel = rootView.findViewById<View>(ViewIds.browsControlView) as ConstraintLayout

    override fun getRoot(): ConstraintLayout = rootView
}
