/*
 * Holds the views of the processing overlay, already found in layout_processing_video_view, so
 * ProcessingVideoView reaches them through fields rather than lookups. The constructor only stores
 * what it is given. getRoot returns the top ConstraintLayout, which is the view the ViewBinding
 * contract hands to whoever adds the overlay to a parent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress;

/**
 * Views of the processing overlay (layout_processing_video_view) that ProcessingVideoView keeps.
 */
public final class ProcessingVideoViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View baseline;
    public final AnimatedCircularProgress circularProgress;
    /**
     * The button whose tap is reported through ProcessingListener.onClose.
     */
    public final ImageView closeButton;
    public final View dimView;
    public final View guidelineNavigation;
    public final View panelNavigation;
    public final LinearLayout processingInfoContainer;
    public final TextView percentText;
    public final TextView captionText;

    public ProcessingVideoViewBinding(ConstraintLayout root, View baseline, AnimatedCircularProgress circularProgress,
            ImageView closeButton, View dimView, View guidelineNavigation, View panelNavigation,
            LinearLayout processingInfoContainer, TextView percentText, TextView captionText) {
        this.root = root;
        this.baseline = baseline;
        this.circularProgress = circularProgress;
        this.closeButton = closeButton;
        this.dimView = dimView;
        this.guidelineNavigation = guidelineNavigation;
        this.panelNavigation = panelNavigation;
        this.processingInfoContainer = processingInfoContainer;
        this.percentText = percentText;
        this.captionText = captionText;
    }

    @Override
    public View getRoot() {
        // This is the same object as the root field, so either one reaches the overlay's top view.
        return root;
    }
}
