package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/**
 * The views of the one-slider brush tools of LamaToolPanel (layout_matte_tool, layout_sharpn_tool,
 * layout_smoothness_tool, layout_bw_tool, layout_cool_down_tool, layout_face_texture_tool,
 * layout_fix_shadow_tool, layout_structure_tool), found by its attach. The layouts share these
 * views; matte and fix shadow add a progress animation, cool down and fix shadow a feature
 * background, matte a slider container.
 */
class BrushToolBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val block: View,
    @JvmField val brushButton: IconTextBinding,
    @JvmField val eraserButton: IconTextBinding,
    @JvmField val beforeAfterButton: BeforeAfterBinding,
    @JvmField val buttonContainer: ConstraintLayout,
    @JvmField val slider: SliderBinding,
    @JvmField val drawingView: MaskDrawingView,
    @JvmField val mask: CustomImageView,
    @JvmField val previewOriginal: CustomImageView,
    @JvmField val title: TextView,
    @JvmField val undoRedo: UndoRedoView,
    @JvmField val zoomContent: FrameLayout,
    @JvmField val zoomView: ZoomView,
    @JvmField val sliderContainer: FrameLayout? = null,
    @JvmField val progressView: LottieAnimationView? = null,
    @JvmField val featureBackground: View? = null,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
