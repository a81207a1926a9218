package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.persona.R;

/**
 * View binding of EditorToolPage's face retouch tool (layout tool_page), with the views its
 * readers use: the loading overlay hidden once the result is in, the result image, the progress
 * animation and the panels that fade in with it.
 */
public final class ToolPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final View loadingOverlay;
    public final ImageView resultImage;
    public final LottieAnimationView progressAnimation;
    public final View topPanel;
    public final View bottomPanel;
    public final BeforeAfterBinding footer;

    private ToolPageBinding(ConstraintLayout root) {
        this.root = root;
        this.title = EditorPageBinding.find(root, R.id.title);
        this.loadingOverlay = EditorPageBinding.find(root, R.id.loadingOverlay);
        this.resultImage = EditorPageBinding.find(root, R.id.resultImage);
        this.progressAnimation = EditorPageBinding.find(root, R.id.progressAnimation);
        this.topPanel = EditorPageBinding.find(root, R.id.topPanel);
        this.bottomPanel = EditorPageBinding.find(root, R.id.bottomPanel);
        this.footer = new BeforeAfterBinding(13, (FrameLayout) EditorPageBinding.find(root, R.id.btn_before_after));
    }

    public static ToolPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ToolPageBinding((ConstraintLayout) inflater.inflate(R.layout.tool_page, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
