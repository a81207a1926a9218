/*
 * A ViewBinding that only holds views it is handed. It does no lookup of its own, so every view
 * must already be found and passed to the constructor.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView

/** The views of the eyes resize tool's layout (layout_face_eyes_resize_tool), found by JawToolView.attach. */
class EyesBinding(
    @JvmField val beforeAfter: BeforeAfterBinding,
    @JvmField val slider: SliderBinding,
    @JvmField val titleBg: View,
    @JvmField val sliderContainer: FrameLayout,
    @JvmField val title: TextView,
    @JvmField val rootView: ConstraintLayout,
    @JvmField val controlsPanel: ConstraintLayout,
    @JvmField val recycler: RecyclerView,
    @JvmField val undoRedo: UndoRedoView
) : ViewBinding {
    /**
     * Returns the rootView that was passed in, typed as ConstraintLayout so callers need no cast
     * when they attach it.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
