/*
 * Holds the body skin tool's views for its listeners: the constructor only stores each one in a
 * public field, with no lookup or check. BodySkinClickListener and BodySkinLayoutListener reach it
 * through the view's getBinding. They tint the brush and eraser buttons, drive drawingView's mode
 * and undo/redo, and switch or fade the eraser containers, slider container, before/after root and
 * mask list. Sub-bindings such as brushBtn and slider expose their own child views.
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
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/** The views of the body skin tool's layout, found by BodySkinView.attach. */
class BodySkinBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val baseView: View,
    @JvmField val block: View,
    @JvmField val brushBtn: FaceOptionBinding,
    @JvmField val btnBeforeAfter: BeforeAfterBinding,
    @JvmField val btnContainer: ConstraintLayout,
    @JvmField val burst: LottieAnimationView,
    @JvmField val controlView: ConstraintLayout,
    @JvmField val drawingView: MaskDrawingView,
    @JvmField val eraserBackground: View,
    @JvmField val eraserBtn: FaceOptionBinding,
    @JvmField val eraserButton: ImageView,
    @JvmField val eraserContainer: ConstraintLayout,
    @JvmField val eraserContent: FrameLayout,
    @JvmField val eraserPreview: CustomImageView,
    @JvmField val eraserZoomView: ZoomView,
    @JvmField val glSurfaceView: GLGroupSurfaceView,
    @JvmField val hintContainer: FrameLayout,
    @JvmField val originalView: CustomImageView,
    @JvmField val recyclerMasks: RecyclerView,
    @JvmField val recyclerTools: RecyclerView,
    @JvmField val slider: SliderBinding,
    @JvmField val sliderContainer: FrameLayout,
    @JvmField val title: TextView,
    @JvmField val titleBg: View,
    @JvmField val undoRedoControl: UndoRedoView,
    @JvmField val zoomContent: FrameLayout,
    @JvmField val zoomView: ZoomView
) : ViewBinding {
    /**
     * The override returns ConstraintLayout rather than View, which Kotlin allows for an override,
     * so Kotlin callers get the layout type without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
