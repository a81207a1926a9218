package unnamed;

/**
 * One page of the onboarding slider. OnboardingAdapter picks the page's layout by its kind.
 */
public abstract class ScreenItem {
}
