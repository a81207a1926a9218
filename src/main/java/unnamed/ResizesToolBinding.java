package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.persona.R;

/**
 * View binding of the face resize tool (layout layout_resizes_tool), with the views
 * FaceResizePresenter and its view read: the photo in its container, the mask list, the bottom
 * bar and the loading view, and the progress overlay shown while a mask is applied (its dim
 * overlay, the progress animation and its label).
 */
public final class ResizesToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageView;
    public final RecyclerView maskList;
    public final FrameLayout bottomBar;
    public final ProgressBar loadingView;
    public final View overlayView;
    public final LottieAnimationView progressView;
    public final TextView labelView;

    private ResizesToolBinding(ConstraintLayout root) {
        this.root = root;
        this.container = EditorPageBinding.find(root, R.id.container);
        this.imageView = EditorPageBinding.find(root, R.id.image);
        this.maskList = EditorPageBinding.find(root, R.id.recycler_masks);
        this.bottomBar = EditorPageBinding.find(root, R.id.panelBottomNavigation);
        this.loadingView = EditorPageBinding.find(root, R.id.progress);
        this.overlayView = EditorPageBinding.find(root, R.id.loading_bg);
        this.progressView = EditorPageBinding.find(root, R.id.progressView);
        this.labelView = EditorPageBinding.find(root, R.id.loadingText);
    }

    public static ResizesToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ResizesToolBinding((ConstraintLayout) inflater.inflate(R.layout.layout_resizes_tool, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
