package unnamed;

/**
 * The body tune button of the onboarding was pressed, on image imageId (the step's number), for the onboarding
 * variant.
 */
public final class OnboardingBodyTunePressedEvent implements AnalyticsEvent2 {
    public final int imageId;
    public final String variant;

    public OnboardingBodyTunePressedEvent(int imageId, String variant) {
        this.imageId = imageId;
        this.variant = variant;
    }
}
