package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.MaxHeightScrollView;
import com.norrebex.persona.R;

/**
 * View binding of a video filter-group tool (layout_video_filter_group_tool): the slider rows in a
 * scroll view, the info text, the progress animation and the trim area. FilterGroupToolView binds
 * it from the inflated layout. overlayView is the view ScaleAlphaTransition hides (alpha 0) after
 * binding; FilterGroupToolView does not look it up, so it is found under the root here, and a
 * layout without it fails as a generated binding does.
 */
public final class ToolFilterGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View block;
    public final LinearLayout slidersContainer;
    public final MaxHeightScrollView slidersScrollView;
    public final TextView infoTextView;
    public final LottieAnimationView progressView;
    public final View trimContainerView;
    public final View overlayView;

    public ToolFilterGroupBinding(ConstraintLayout root, View block, LinearLayout slidersContainer,
            MaxHeightScrollView slidersScrollView, TextView infoTextView, LottieAnimationView progressView,
            View trimContainerView) {
        this.root = root;
        this.block = block;
        this.slidersContainer = slidersContainer;
        this.slidersScrollView = slidersScrollView;
        this.infoTextView = infoTextView;
        this.progressView = progressView;
        this.trimContainerView = trimContainerView;
        this.overlayView = EditorPageBinding.find(root, R.id.overlayView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
