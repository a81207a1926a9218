/*
 * Gathers the views of the one-slider eraser layout into one object, with nested bindings for the
 * brush and eraser buttons, the before-after toggle and the slider. inflate inflates the layout,
 * looks each id up under the new root and passes the results to the constructor by position.
 * Construction then also looks up hintView, which stays null when the layout has no such view,
 * rather than throwing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/**
 * The views of layout_single_slider_shader (the one-slider eraser tools of LamaEraserTool): mode 5
 * finds them itself in attach, modes 0 to 4 through inflate.
 */
class FullEditorBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val blockView: View,
    @JvmField val brushButton: IconTextBinding,
    @JvmField val beforeAfterButton: BeforeAfterBinding,
    @JvmField val burstAnimation: LottieAnimationView,
    @JvmField val controlView: ConstraintLayout,
    @JvmField val drawingView: MaskDrawingView,
    @JvmField val eraserBackground: View,
    @JvmField val eraserButton: IconTextBinding,
    @JvmField val eraserIcon: ImageView,
    @JvmField val eraserContainer: ConstraintLayout,
    @JvmField val eraserContent: FrameLayout,
    @JvmField val originalPictureView: CustomImageView,
    @JvmField val eraserZoomView: ZoomView,
    @JvmField val slider: SliderBinding,
    @JvmField val sliderContainer: FrameLayout,
    @JvmField val titleView: TextView,
    @JvmField val titleBackground: View,
    @JvmField val undoRedoControl: UndoRedoView,
) : ViewBinding {
    /** The hint OneShotLayoutListener2 5 fades in once the tool is laid out (both attach paths build the binding). */
    @JvmField val hintView: View? = rootView.findViewById(com.norrebex.persona.R.id.hintView)

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
     * without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    /**
     * JvmStatic lets Java code call FullEditorBinding.inflate directly rather than through
     * Companion.
     */
    companion object {
        /** Inflates the layout into parent's context (not attached) and finds its views. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FullEditorBinding {
            // With a non-null parent and attachToRoot false, LayoutInflater uses parent only to
            // build the root's layout params, so the caller must still add the view itself.
            val view = inflater.inflate(LayoutResourceIds.layout_single_slider_shader, parent, false)
            // A missing view throws with the resource name of its id, as generated bindings do.
            fun <T : View> find(id: Int): T =
                (ViewLookup.find(id, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))) as T
            // Arguments are matched by position and must follow the constructor's order;
            // blockView, eraserBackground and titleBackground are all View, so swapping them
            // compiles and only misplaces views at runtime. The generic find casts without a
            // check, so a view of the wrong class fails with ClassCastException where it is passed
            // on. A root that is not a ConstraintLayout fails at the first cast.
            return FullEditorBinding(
                view as ConstraintLayout,
                find(ViewIds.block),
                IconTextBinding.bind(find(ViewIds.brushBtn)),
                BeforeAfterBinding(13, find<FrameLayout>(ViewIds.btn_before_after)),
                find(ViewIds.burst),
                find(ViewIds.controlView),
                find(ViewIds.drawingView),
                find(ViewIds.eraserBackground),
                IconTextBinding.bind(find(ViewIds.eraserBtn)),
                find(ViewIds.eraser_button),
                find(ViewIds.eraserContainer),
                find(ViewIds.eraser_content),
                find(ViewIds.eraser_preview_original_picture),
                find(ViewIds.eraserZoomView),
                SliderBinding.bind(find(ViewIds.slider)),
                find(ViewIds.sliderContainer),
                find(ViewIds.title),
                find(ViewIds.titleBg),
                find(ViewIds.undoRedoControl),
            )
        }
    }
}
