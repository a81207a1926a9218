/*
 * Holds the views of the four-step onboarding progress page as fields so other code can reach them
 * directly. getRoot hands back the outer ConstraintLayout. The object only stores what its
 * constructor receives, so its builder must pass every view from the same inflated page.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress;

/**
 * Views of the onboarding progress page with four steps (item_ft_onbo_progress).
 */
public final class SliderStateHolder implements ViewBinding {
    /**
     * Root of the page; getRoot returns this same instance.
     */
    public final ConstraintLayout source;
    /**
     * The four check marks pair with stepText1 to stepText4 by their number.
     */
    public final ImageView checkStep1Active;
    public final ImageView checkStep2Active;
    public final ImageView checkStep3Active;
    public final ImageView checkStep4Active;
    /**
     * progress is the ring and percent its text; nothing here keeps the two in step, so whoever
     * updates one must set the other.
     */
    public final AnimatedCircularProgress progress;
    public final TextView percent;
    public final ImageView image;
    public final TextView stepText1;
    public final TextView stepText2;
    public final TextView stepText3;
    public final TextView stepText4;
    public final TextView title;

    public SliderStateHolder(ConstraintLayout source, ImageView checkStep1Active, ImageView checkStep2Active,
            ImageView checkStep3Active, ImageView checkStep4Active, AnimatedCircularProgress progress, TextView percent,
            ImageView image, TextView stepText1, TextView stepText2, TextView stepText3, TextView stepText4, TextView title) {
        // Plain assignments only: no view is looked up, checked or changed here.
        this.source = source;
        this.checkStep1Active = checkStep1Active;
        this.checkStep2Active = checkStep2Active;
        this.checkStep3Active = checkStep3Active;
        this.checkStep4Active = checkStep4Active;
        this.progress = progress;
        this.percent = percent;
        this.image = image;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepText3 = stepText3;
        this.stepText4 = stepText4;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return source;
    }
}
