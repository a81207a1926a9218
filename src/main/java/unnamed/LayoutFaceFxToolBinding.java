package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * View binding for layout_face_fx_tool (FaceFxToolPresenter.attach binds it view by view, in this
 * order; the views it only checks for are not kept). Written from that constructor call and the
 * reads in FaceFxToolPresenter.
 */
public final class LayoutFaceFxToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View baseline;
    public final View block;
    public final ConstraintLayout effectContainer;
    public final ConstraintLayout fxContainer;
    public final RecyclerView fxRecyclerEffects;
    public final CustomImageView originalView;
    public final ZoomView zoomView;

    public LayoutFaceFxToolBinding(ConstraintLayout root, View baseline, View block, ConstraintLayout effectContainer,
            ConstraintLayout fxContainer, RecyclerView fxRecyclerEffects, CustomImageView originalView,
            ZoomView zoomView) {
        this.root = root;
        this.baseline = baseline;
        this.block = block;
        this.effectContainer = effectContainer;
        this.fxContainer = fxContainer;
        this.fxRecyclerEffects = fxRecyclerEffects;
        this.originalView = originalView;
        this.zoomView = zoomView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
