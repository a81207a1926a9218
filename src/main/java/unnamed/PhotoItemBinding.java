/*
 * A view binding used with two different layouts. Each constructor fills the same fields from its
 * own widget set and records which layout in layoutMode, and getRoot uses that value to pick the
 * root. Layout 0 supplies text inputs, a Lottie view and a StatusView and looks up two extra views
 * by id. Layout 1 supplies a floating action button, a shimmer, a progress circle and a nested
 * scroll view. Fields are typed as plain View where the layouts disagree, so callers must know the
 * layout before casting them.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.gradient.photo.ui.core.view.HorizontalFavoringNestedScrollView;
import com.norrebex.gradient.photo.ui.core.view.ProgressCircleView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.persona.R;

public final class PhotoItemBinding implements ViewBinding {
    /**
     * Root of layout 1, returned by getRoot there; layout 0 passes a plain View here.
     */
    public final View primaryView;
    public final View secondaryView;
    /**
     * Root of layout 0, returned by getRoot there and searched by its findViewById lookups.
     */
    public final View rootFrame;
    public final View badgeView;
    public final View constraintRoot;
    public final LinearLayout contentContainer;
    public final View scrollContainer;
    public final View overlayView;
    public final View actionButton;
    public final ImageView thumbnail;
    public final View emptyView;
    public final View progressView;
    public final View shimmerView;
    public final TextView titleText;
    public final View subtitleText;
    // Layout 0's form and its success animation (dialog_feedback), which the sheet hides and
    // plays once the feedback is sent (CoroutineCaseLambda 29); null in layout 1.
    public final View contentLayout;
    public final View successAnimation;
    /**
     * 0 or 1 depending on the constructor used; getRoot treats any value other than 0 like 1.
     */
    public final int layoutMode;

    public PhotoItemBinding(FrameLayout rootFrame, ConstraintLayout constraintRoot, LinearLayout contentContainer,
            HorizontalScrollView scrollContainer, FrameLayout badgeView, ImageView thumbnail, View primaryView,
            TextInputLayout overlayView, TextInputEditText emptyView, TextInputLayout actionButton, View secondaryView,
            TextInputEditText progressView, LottieAnimationView shimmerView, TextView titleText, StatusView subtitleText) {
        // Arguments here come in a different order than in the layout 1 constructor, starting with
        // the root frame, so positional calls must follow each signature separately.
        this.layoutMode = 0;
        this.rootFrame = rootFrame;
        this.constraintRoot = constraintRoot;
        this.contentContainer = contentContainer;
        this.scrollContainer = scrollContainer;
        this.badgeView = badgeView;
        this.thumbnail = thumbnail;
        this.primaryView = primaryView;
        this.overlayView = overlayView;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.secondaryView = secondaryView;
        this.progressView = progressView;
        this.shimmerView = shimmerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // findViewById returns null when the layout lacks the id, so these two fields can be null
        // even in layout 0.
        this.contentLayout = rootFrame.findViewById(R.id.contentLayout);
        this.successAnimation = rootFrame.findViewById(R.id.successAnimation);
    }

    @Override
    public final View getRoot() {
        switch (this.layoutMode) {
            case 0:
                return (FrameLayout) this.rootFrame;
            default:
                return this.primaryView;
        }
    }

    public PhotoItemBinding(View primaryView, View secondaryView, View rootFrame, View badgeView, View constraintRoot,
            LinearLayout contentContainer, HorizontalFavoringNestedScrollView scrollContainer, View overlayView,
            FloatingActionButton actionButton, ImageView thumbnail, View emptyView, ProgressCircleView progressView,
            ShimmerFrameLayout shimmerView, TextView titleText, TextView subtitleText) {
        // Arguments here follow the field declaration order, unlike the layout 0 constructor.
        this.layoutMode = 1;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.rootFrame = rootFrame;
        this.badgeView = badgeView;
        this.constraintRoot = constraintRoot;
        this.contentContainer = contentContainer;
        this.scrollContainer = scrollContainer;
        this.overlayView = overlayView;
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.shimmerView = shimmerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = null;
        this.successAnimation = null;
    }
}
