package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_video_guide that DalnoVelFragment looks up: the share-guide group with its
 * subtitle, text and title, the action button, the close area, the video-guide group with its text
 * and title, and the guide video. Written from DalnoVelFragment, which passes them in this order;
 * kind tells which layout they belong to, as in the other small bindings (CarouselItemViews).
 */
public final class Frame implements ViewBinding {
    public final View root;
    public final View shareGuideGroup;
    public final View shareGuideSubTitle;
    public final View shareGuideText;
    public final View shareGuideTitle;
    public final View actionButton;
    public final View closeButton;
    public final View dalnoVelGroup;
    public final View dalnoVelText;
    public final View dalnoVelTitle;
    public final View videoView;
    public final int kind;

    public Frame(View root, View shareGuideGroup, View shareGuideSubTitle, View shareGuideText, View shareGuideTitle,
            View actionButton, View closeButton, View dalnoVelGroup, View dalnoVelText, View dalnoVelTitle, View videoView,
            int kind) {
        this.root = root;
        this.shareGuideGroup = shareGuideGroup;
        this.shareGuideSubTitle = shareGuideSubTitle;
        this.shareGuideText = shareGuideText;
        this.shareGuideTitle = shareGuideTitle;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.dalnoVelGroup = dalnoVelGroup;
        this.dalnoVelText = dalnoVelText;
        this.dalnoVelTitle = dalnoVelTitle;
        this.videoView = videoView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
