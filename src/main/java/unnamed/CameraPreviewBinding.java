/*
 * Groups the typed views of the camera's result preview so the preview fragment reads them as
 * fields; the constructor copies each of its fourteen arguments unchanged into the final field of
 * the same name.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView;

/**
 * View binding of the camera's result preview (fragment_camera_preview), in the order
 * CameraPreviewFragment.onCreateView builds it.
 */
public final class CameraPreviewBinding implements ViewBinding {
    /**
     * Top-level container of the layout and the only view getRoot returns.
     */
    public final ConstraintLayout root;
    public final View baseline;
    public final LinearLayout closeBtn;
    public final MaterialButton continueBtn;
    public final View guidelineNavigation;
    public final View panelNavigation;
    public final ShapeableImageView photoPreviewProcessed;
    /**
     * Player surface for a video result; photoPreviewProcessed above is a separate image view, so
     * photo and video results each have their own view.
     */
    public final PlayerView previewProcessed;
    public final LottieAnimationView progressView;
    public final MaterialButton saveBtn;
    public final StatusView status;
    public final VideoTrimmerView videoTrimmerView;
    public final FrameLayout volumeBtn;
    public final ImageView volumeIcon;

    /**
     * Positional parameters with repeated types (two MaterialButtons, three plain Views) mean a
     * swapped pair still compiles; keep this order in step with the caller and the field list.
     */
    public CameraPreviewBinding(ConstraintLayout root, View baseline, LinearLayout closeBtn, MaterialButton continueBtn,
            View guidelineNavigation, View panelNavigation, ShapeableImageView photoPreviewProcessed,
            PlayerView previewProcessed, LottieAnimationView progressView, MaterialButton saveBtn, StatusView status,
            VideoTrimmerView videoTrimmerView, FrameLayout volumeBtn, ImageView volumeIcon) {
        this.root = root;
        this.baseline = baseline;
        this.closeBtn = closeBtn;
        this.continueBtn = continueBtn;
        this.guidelineNavigation = guidelineNavigation;
        this.panelNavigation = panelNavigation;
        this.photoPreviewProcessed = photoPreviewProcessed;
        this.previewProcessed = previewProcessed;
        this.progressView = progressView;
        this.saveBtn = saveBtn;
        this.status = status;
        this.videoTrimmerView = videoTrimmerView;
        this.volumeBtn = volumeBtn;
        this.volumeIcon = volumeIcon;
    }

    /**
     * Narrows the return type to ConstraintLayout, which Java allows for an override, so callers
     * get the typed root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
