/*
 * Holds the views of the masked eraser screen as public fields, filled by its constructor and read
 * directly. brushBtn, eraserBtn, btnBeforeAfter and slider hold nested bindings rather than views,
 * so their own views are reached through those bindings. Nothing is looked up or checked here, and
 * each reference is stored as passed.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/** The views of layout_masks_shader (the masked background eraser), found by LamaEraserView.attach. */
class LayoutMasksShaderBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val block: View,
    @JvmField val brushBtn: IconTextBinding,
    @JvmField val btnBeforeAfter: BeforeAfterBinding,
    @JvmField val burst: LottieAnimationView,
    @JvmField val controlView: ConstraintLayout,
    @JvmField val drawingView: MaskDrawingView,
    @JvmField val eraserBackground: View,
    @JvmField val eraserBtn: IconTextBinding,
    @JvmField val eraserButton: ImageView,
    @JvmField val eraserContainer: ConstraintLayout,
    @JvmField val eraserContent: FrameLayout,
    @JvmField val eraserPreviewOriginalPicture: CustomImageView,
    @JvmField val eraserZoomView: ZoomView,
    @JvmField val recyclerMasks: RecyclerView,
    @JvmField val slider: SliderBinding,
    @JvmField val sliderContainer: FrameLayout,
    @JvmField val title: TextView,
    @JvmField val titleBg: View,
    @JvmField val undoRedoControl: UndoRedoView
) : ViewBinding {
    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so Kotlin callers get
     * rootView's concrete class without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
