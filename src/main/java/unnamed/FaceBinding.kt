/*
 * Holds the face resize tool's views as fields that are set once at construction, so callers reach
 * each view directly without looking it up. beforeAfter and slider are typed by their own binding
 * classes rather than by a view class.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView

/** The views of the face resize tool's layout (layout_face_face_resize_tool), found by JawToolView.attach. */
class FaceBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val beforeAfter: BeforeAfterBinding,
    @JvmField val recycler: RecyclerView,
    @JvmField val controlsPanel: ConstraintLayout,
    @JvmField val slider: SliderBinding,
    @JvmField val sliderContainer: FrameLayout,
    @JvmField val undoRedo: UndoRedoView,
    @JvmField val lightControl: FaceLightControlView,
    @JvmField val title: TextView,
    @JvmField val titleBg: View
) : ViewBinding {
    /**
     * Overrides ViewBinding's View return type with ConstraintLayout, which Kotlin allows as a
     * covariant override, so callers get the layout type without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
