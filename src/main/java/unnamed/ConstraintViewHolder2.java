/*
 * Holds a SliderStateHolder binding as a view holder whose root view is the binding's source, cast
 * to ConstraintLayout.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder2 extends BaseViewHolder {
    public final SliderStateHolder binding;

    public ConstraintViewHolder2(OnboardingAdapter onboardingAdapter, SliderStateHolder sliderStateHolder) {
        super((ConstraintLayout) sliderStateHolder.source);
        this.binding = sliderStateHolder;
    }
}
