package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.feature.fx.syvavex.SyvaVexLayout
import com.norrebex.gradient.photo.widget.DrawingLayout

/** The views of the double exposure layout (layout_double_exposure), found by SyvaVexToolPanel.attach. */
class SyvaVexBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val addToolsBottomSheet: LinearLayout,
    @JvmField val addToolsCoordinatorContainer: CoordinatorLayout,
    @JvmField val addToolsDimView: View,
    @JvmField val block: View,
    @JvmField val brushEraser: ImageView,
    @JvmField val brushEraserContainer: ConstraintLayout,
    @JvmField val changeBackGalleryBtn: FaceOptionBinding,
    @JvmField val changeBackTextureBtn: FaceOptionBinding,
    @JvmField val doubleExpButtonsContainer: ConstraintLayout,
    @JvmField val doubleExpImage: ImageView,
    @JvmField val syvaVexLayout: SyvaVexLayout,
    @JvmField val drawingLayout: DrawingLayout,
    @JvmField val progressView: LottieAnimationView,
    @JvmField val recyclerAssets: RecyclerView,
    @JvmField val recyclerToolCategories: RecyclerView,
    @JvmField val dalnoVel: ConstraintLayout,
    @JvmField val dalnoVelImage: ImageView
) : ViewBinding {
    // The loading overlay, first-use hint, tooltip and blend preview views that VisibilityAction and
    // SuspendBranchLambda read; attach does not pass them, so they are found in the root. Each is
    // required: a missing one fails here, as in attach.
    @JvmField val loadingOverlay: View = rootView.findViewById<View>(R.id.loadingOverlay)!!
    @JvmField val hintBackground: View = rootView.findViewById<View>(R.id.hintBackground)!!
    @JvmField val hintArrow: View = rootView.findViewById<View>(R.id.hintArrow)!!
    @JvmField val hintTitle: View = rootView.findViewById<View>(R.id.hintTitle)!!
    @JvmField val hintText: View = rootView.findViewById<View>(R.id.hintText)!!
    @JvmField val tooltip: View = rootView.findViewById<View>(R.id.tooltip)!!
    @JvmField val blendView: BlendView = rootView.findViewById<BlendView>(R.id.blendView)!!
    @JvmField val overlayView: View = rootView.findViewById<View>(R.id.overlayView)!!
    // The panels SyvaVexTool shows with fadeInFromTransparent, found the same way.
    @JvmField val toolPanel: View = rootView.findViewById<View>(R.id.toolPanel)!!
    @JvmField val primaryPanel: View = rootView.findViewById<View>(R.id.primaryPanel)!!
    @JvmField val secondaryPanel: View = rootView.findViewById<View>(R.id.secondaryPanel)!!

    override fun getRoot(): ConstraintLayout = rootView
}
