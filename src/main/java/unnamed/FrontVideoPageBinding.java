/*
 * Holds the views of one onboarding video page as fields, so a holder reaches them directly
 * instead of looking them up on each bind. The constructor only stores what it is given, and
 * getRoot returns the ConstraintLayout that FrontVideoPageViewHolder passes to its super
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.norrebex.persona.ui.widget.PersonaVideoView;

/**
 * Views of the onboarding front video page (item_onboarding_front_video_page), kind 5.
 */
public final class FrontVideoPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View buttonsContainer;
    public final ImageView image;
    public final MaterialButton nextButton;
    public final View shadow;
    public final TextView description;
    public final TextView title;
    public final PersonaVideoView video;
    public final int kind;

    /**
     * Each argument is stored as is, with no lookup or null check, so a wrong or null view shows
     * up only when that field is first used.
     */
    public FrontVideoPageBinding(ConstraintLayout root, View buttonsContainer, ImageView image, MaterialButton nextButton,
            View shadow, TextView description, TextView title, PersonaVideoView video, int kind) {
        this.root = root;
        this.buttonsContainer = buttonsContainer;
        this.image = image;
        this.nextButton = nextButton;
        this.shadow = shadow;
        this.description = description;
        this.title = title;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
