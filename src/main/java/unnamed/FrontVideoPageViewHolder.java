package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of the onboarding front page with a video (item_onboarding_front_video_page).
 */
public final class FrontVideoPageViewHolder extends BaseViewHolder {
    public final OnboardingAdapter owner;
    public final FrontVideoPageBinding binding;

    public FrontVideoPageViewHolder(OnboardingAdapter owner, FrontVideoPageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
