package unnamed;

/**
 * The body tune step of the onboarding was opened, on image imageId (the step's number), for the onboarding
 * variant.
 */
public final class OnboardingBodyTuneOpenedEvent implements AnalyticsEvent2 {
    public final int imageId;
    public final String variant;

    public OnboardingBodyTuneOpenedEvent(int imageId, String variant) {
        this.imageId = imageId;
        this.variant = variant;
    }
}
