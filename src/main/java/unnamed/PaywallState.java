package unnamed;

/**
 * What the onboarding paywall has shown in this run. OnboardingPresenter makes a new one on each
 * first attach.
 */
public final class PaywallState {
}
