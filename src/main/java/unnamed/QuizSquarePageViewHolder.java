package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of the onboarding quiz page with square answers (item_onboarding_quiz_square).
 */
public final class QuizSquarePageViewHolder extends BaseViewHolder {
    public final OnboardingAdapter owner;
    public final ChangeTracker binding;

    public QuizSquarePageViewHolder(OnboardingAdapter owner, ChangeTracker binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
