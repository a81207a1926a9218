/*
 * Wraps a CarouselItemViews binding together with its OnboardingAdapter, and hands the binding's
 * root to the base holder as the item view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder3 extends BaseViewHolder {
    public final OnboardingAdapter host;
    public final CarouselItemViews binding;

    public ConstraintViewHolder3(OnboardingAdapter onboardingAdapter, CarouselItemViews imageViewBinding) {
        // The root is cast to ConstraintLayout, so a binding whose root is any other view type
        // throws ClassCastException here.
        super((ConstraintLayout) imageViewBinding.root);

        this.host = onboardingAdapter;
        this.binding = imageViewBinding;
    }
}
