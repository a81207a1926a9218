package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * View binding for layout_face_simple_tool (FaceSimpleTool.attach binds it view by view, in this
 * order). Written from that constructor call and the reads in FaceSimpleTool.
 */
public final class FaceSimpleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View block;
    public final CustomImageView photoView;
    public final LottieAnimationView progressView;
    public final ZoomView zoomView;

    public FaceSimpleBinding(ConstraintLayout root, View block, CustomImageView photoView,
            LottieAnimationView progressView, ZoomView zoomView) {
        this.root = root;
        this.block = block;
        this.photoView = photoView;
        this.progressView = progressView;
        this.zoomView = zoomView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
