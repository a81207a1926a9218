package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.persona.R;

/**
 * View binding of EditorToolPage's smooth tool (layout editor_page), with the views its readers
 * use. The drawing view is read as maskView (mode) and as scaleSlider (zoom scale); both fields
 * hold it. mask shows the drawn mask when the mode changes, overlay is the smoothed image,
 * progress the animation shown while the photo is processed.
 */
public final class EditorPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ToolButtonBinding brushButton;
    public final ToolButtonBinding eraserButton;
    public final MaskDrawingView maskView;
    public final MaskDrawingView scaleSlider;
    public final CustomImageView mask;
    public final View overlay;
    public final View beforeAfter;
    public final LottieAnimationView progress;

    private EditorPageBinding(ConstraintLayout root) {
        this.root = root;
        this.title = find(root, R.id.title);
        this.brushButton = ToolButtonBinding.bind(find(root, R.id.brushButton));
        this.eraserButton = ToolButtonBinding.bind(find(root, R.id.eraserButton));
        this.maskView = find(root, R.id.drawingView);
        this.scaleSlider = this.maskView;
        this.mask = find(root, R.id.mask);
        this.overlay = find(root, R.id.overlay);
        this.beforeAfter = find(root, R.id.btn_before_after);
        this.progress = find(root, R.id.progress);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static EditorPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new EditorPageBinding((ConstraintLayout) inflater.inflate(R.layout.editor_page, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
