/*
 * Holds the views of one subscription card as final fields, each set once by the constructor from
 * its seventeen arguments. getRoot hands back the outer FrameLayout so the card meets the
 * ViewBinding contract. Most views are typed only as View; the button, links, motion container,
 * video and images keep their own widget types.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.norrebex.persona.ui.widget.CustomMotionLayout;
import com.norrebex.persona.ui.widget.LinkTextView;
import com.norrebex.persona.ui.widget.PersonaVideoView;

/**
 * View binding of fragment_subscription_card (SubscriptionScreenView): the next button with the two
 * views under it, close button and icon, the motion container, the dim and shadow views, the three
 * links (privacy, restore, terms) and the video with its still frame.
 */
public final class FragmentSubscriptionCardBinding implements ViewBinding {
    /**
     * getRoot returns this view, so it stands for the whole card.
     */
    public final FrameLayout root;
    public final View baseline;
    public final MaterialButton btnNext;
    public final View closeBtn;
    public final ImageView closeIcon;
    public final CustomMotionLayout container;
    public final View dimView;
    public final View nextButtonUnderView1;
    public final View nextButtonUnderView2;
    /**
     * The three link fields are typed LinkTextView, unlike the plain View fields, so callers reach
     * them with that type and need no cast.
     */
    public final LinkTextView privacyPolicyButton;
    public final LinkTextView restoreButton;
    public final View shadow;
    public final View shadow2;
    public final View shadowBottom;
    public final LinkTextView termsOfUseButton;
    public final PersonaVideoView video;
    public final ImageView videoTemp;

    /**
     * Arguments map onto the fields by position. Many share the View type, so swapping two of them
     * still compiles but binds the wrong view. No argument is checked for null.
     */
    public FragmentSubscriptionCardBinding(FrameLayout root, View baseline, MaterialButton btnNext,
            View closeBtn, ImageView closeIcon, CustomMotionLayout container, View dimView,
            View nextButtonUnderView1, View nextButtonUnderView2, LinkTextView privacyPolicyButton,
            LinkTextView restoreButton, View shadow, View shadow2, View shadowBottom,
            LinkTextView termsOfUseButton, PersonaVideoView video, ImageView videoTemp) {
        this.root = root;
        this.baseline = baseline;
        this.btnNext = btnNext;
        this.closeBtn = closeBtn;
        this.closeIcon = closeIcon;
        this.container = container;
        this.dimView = dimView;
        this.nextButtonUnderView1 = nextButtonUnderView1;
        this.nextButtonUnderView2 = nextButtonUnderView2;
        this.privacyPolicyButton = privacyPolicyButton;
        this.restoreButton = restoreButton;
        this.shadow = shadow;
        this.shadow2 = shadow2;
        this.shadowBottom = shadowBottom;
        this.termsOfUseButton = termsOfUseButton;
        this.video = video;
        this.videoTemp = videoTemp;
    }

    /**
     * The root returned is the same FrameLayout stored at construction, never replaced, since the
     * field is final.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
