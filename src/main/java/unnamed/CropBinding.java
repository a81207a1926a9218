package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.canhub.cropper.CropImageView;

/**
 * View binding for layout_face_crop_tool (CanvasView's crop branch binds it view by view, in this
 * order). Written from that constructor call and the reads in CanvasView.
 */
public final class CropBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CropImageView cropView;
    public final View featureBackground;
    public final RecyclerView recyclerToolCrop;

    public CropBinding(ConstraintLayout root, CropImageView cropView, View featureBackground,
            RecyclerView recyclerToolCrop) {
        this.root = root;
        this.cropView = cropView;
        this.featureBackground = featureBackground;
        this.recyclerToolCrop = recyclerToolCrop;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
