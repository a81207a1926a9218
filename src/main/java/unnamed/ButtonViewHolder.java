/*
 * View holder for a single-button onboarding row. The base holder gets the binding's root layout,
 * the button is clipped to a rounded outline of DimensionUtils.dp(8), and button clicks go to the
 * adapter through ClickDispatcher with code 0.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonViewHolder extends BaseViewHolder {
    public final OnboardingAdapter callbacks;
    public final ButtonBinding binding;

    public ButtonViewHolder(OnboardingAdapter callbacks, ButtonBinding buttonBinding) {
        super((ConstraintLayout) buttonBinding.root);
        this.callbacks = callbacks;
        this.binding = buttonBinding;
        View materialButton = (MaterialButton) buttonBinding.thirdView;
        ViewAnimations.clipToRoundedOutline(materialButton, DimensionUtils.dp(8.0f));
        materialButton.setOnClickListener(new ClickDispatcher(callbacks, 0));
    }
}
