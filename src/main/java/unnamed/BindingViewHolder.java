/*
 * Item holder for OnboardingAdapter that uses the binding's root as its item view and keeps the
 * binding and the owning adapter.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingViewHolder extends BaseViewHolder  {
    public final HairTaskFactory binding;
    public final OnboardingAdapter owner;

    public BindingViewHolder(OnboardingAdapter owner, HairTaskFactory binding) {
        // The root must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
