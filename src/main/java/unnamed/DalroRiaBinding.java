package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.FaceSelectorView;

/**
 * View binding of fragment_persona_face_chooser (DalroRiaFragment2): back button, the header and
 * footer backgrounds, the face selector over the photo, the progress animation and the share container
 * with its text. The root (container) fills two slots; navigationHeader backs the header,
 * guidelineTabBar the footer.
 */
public final class DalroRiaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View buttonBackground;
    public final ConstraintLayout container;
    public final FaceSelectorView faceSelector;
    public final View guidelineNavigation;
    public final View footerBackground;
    public final View headerBackground;
    public final ImageView photo;
    public final LottieAnimationView progressView;
    public final ConstraintLayout shareContainer;
    public final TextView text;

    public DalroRiaBinding(ConstraintLayout root, ImageView backButton, View buttonBackground,
            ConstraintLayout container, FaceSelectorView faceSelector, View guidelineNavigation, View
            footerBackground, View headerBackground, ImageView photo, LottieAnimationView progressView,
            ConstraintLayout shareContainer, TextView text) {
        this.root = root;
        this.backButton = backButton;
        this.buttonBackground = buttonBackground;
        this.container = container;
        this.faceSelector = faceSelector;
        this.guidelineNavigation = guidelineNavigation;
        this.footerBackground = footerBackground;
        this.headerBackground = headerBackground;
        this.photo = photo;
        this.progressView = progressView;
        this.shareContainer = shareContainer;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
