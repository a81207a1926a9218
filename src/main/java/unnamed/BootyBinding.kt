package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrebex.gradient.photo.elrelio.feature.booty.BootyControlView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView

/** The views of the booty tool's layout (layout_booty_tool), found by BootyTool.attach. */
class BootyBinding(
    @JvmField val view: ConstraintLayout,
    @JvmField val bootyControlView: BootyControlView,
    @JvmField val bootyProgressBar: ConstraintLayout,
    @JvmField val bootyResetBtn: Button,
    @JvmField val bootySlider: SliderBinding,
    @JvmField val bootySliderContainer: ConstraintLayout,
    @JvmField val bootyUndoRedoControl: UndoRedoView,
    @JvmField val btnBeforeAfter: BeforeAfterBinding,
    @JvmField val featureBackground: View,
    @JvmField val image: ImageView,
    @JvmField val originalView: ImageView
) : ViewBinding {
    /** Nothing in the tree sets it (layout_booty_tool stands nowhere); BootyBeautyPresenter.setLoading fades it out and in. */
    @JvmField var controlsContainer: View? = null

    override fun getRoot(): ConstraintLayout = view
}
