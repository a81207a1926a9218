package unnamed;

/**
 * The host of an OnboardingView (OnboardingFragment2), which the view casts back to its host to
 * complete the onboarding and to reach the presenter.
 */
public interface OnboardingListener {
}
