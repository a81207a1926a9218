/*
 * Holds the realtime preview screen's views as public final fields, each set once by the
 * constructor. getRoot returns the root ConstraintLayout: the field keeps that narrower type while
 * ViewBinding's getRoot widens it to View. The fields group into the preview media (processed and
 * original video, pictures), the save, done and close buttons, the share row, and the progress and
 * status views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

/**
 * Views of the realtime preview screen (fragment_realtime_preview), as RealtimePreviewFragment
 * looks them up in onViewCreated.
 */
public final class RealtimePreviewBinding implements ViewBinding {
    /**
     * root and constraintRoot are both ConstraintLayouts, taken as the constructor's first and
     * sixth arguments, so mixing them up compiles silently.
     */
    public final ConstraintLayout root;
    public final View background;
    public final View baseline;
    /**
     * Unlike the other fields this is a ViewReference rather than an Android view type.
     */
    public final ViewReference beforeAfter;
    public final ImageView closeButton;
    public final ConstraintLayout constraintRoot;
    public final View dimView;
    public final MaterialButton doneButton;
    public final View guidelineNavigation;
    public final View panelNavigation;
    /**
     * previewVideo and previewOriginalVideo share the TextureVideoView type, so only their
     * argument order keeps the processed and original videos apart.
     */
    public final TextureVideoView previewVideo;
    public final TextureVideoView previewOriginalVideo;
    /**
     * previewPicture and previewVideoPicture are plain ImageViews; previewProcessedPicture between
     * them is a CustomImageView.
     */
    public final ImageView previewPicture;
    public final CustomImageView previewProcessedPicture;
    public final ImageView previewVideoPicture;
    public final LottieAnimationView progressView;
    public final MaterialButton saveButton;
    /**
     * The five share targets are ImageViews laid out alphabetically here and in the constructor,
     * with shareText the only TextView among them.
     */
    public final ImageView shareFacebook;
    public final ImageView shareInstagram;
    public final ImageView shareMore;
    public final ImageView shareSnapchat;
    public final TextView shareText;
    public final ImageView shareTiktok;
    public final ConstraintLayout shareView;
    public final StatusView statusView;
    public final ImageView volumeButton;

    /**
     * Takes all 26 views in field order. Many share a type (View, ImageView, ConstraintLayout,
     * MaterialButton), so a swapped pair still compiles.
     */
    public RealtimePreviewBinding(ConstraintLayout root, View background, View baseline, ViewReference beforeAfter, ImageView closeButton, ConstraintLayout constraintRoot, View dimView, MaterialButton doneButton, View guidelineNavigation, View panelNavigation, TextureVideoView previewVideo, TextureVideoView previewOriginalVideo, ImageView previewPicture, CustomImageView previewProcessedPicture, ImageView previewVideoPicture, LottieAnimationView progressView, MaterialButton saveButton, ImageView shareFacebook, ImageView shareInstagram, ImageView shareMore, ImageView shareSnapchat, TextView shareText, ImageView shareTiktok, ConstraintLayout shareView, StatusView statusView, ImageView volumeButton) {
        this.root = root;
        this.background = background;
        this.baseline = baseline;
        this.beforeAfter = beforeAfter;
        this.closeButton = closeButton;
        this.constraintRoot = constraintRoot;
        this.dimView = dimView;
        this.doneButton = doneButton;
        this.guidelineNavigation = guidelineNavigation;
        this.panelNavigation = panelNavigation;
        this.previewVideo = previewVideo;
        this.previewOriginalVideo = previewOriginalVideo;
        this.previewPicture = previewPicture;
        this.previewProcessedPicture = previewProcessedPicture;
        this.previewVideoPicture = previewVideoPicture;
        this.progressView = progressView;
        this.saveButton = saveButton;
        this.shareFacebook = shareFacebook;
        this.shareInstagram = shareInstagram;
        this.shareMore = shareMore;
        this.shareSnapchat = shareSnapchat;
        this.shareText = shareText;
        this.shareTiktok = shareTiktok;
        this.shareView = shareView;
        this.statusView = statusView;
        this.volumeButton = volumeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
