package unnamed;

/**
 * The Play Integrity activation went through; value is its verdict.
 */
public final class IntegrityActivationSuccessEvent implements AnalyticsEvent2 {
    public final Boolean value;

    public IntegrityActivationSuccessEvent(Boolean value) {
        this.value = value;
    }
}
