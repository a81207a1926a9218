/*
 * Four onboarding steps, ordered FIRST to FOURTH by ordinal.
 */
package unnamed;

public enum OnboardingStep {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
