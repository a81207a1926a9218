package unnamed;

/**
 * The attest registration with host was skipped, for reason.
 */
public final class AttestRegistrationSkippedEvent implements AnalyticsEvent2 {
    public final String host;
    public final String trigger;
    public final String reason;

    public AttestRegistrationSkippedEvent(String host, String trigger, String reason) {
        this.host = host;
        this.trigger = trigger;
        this.reason = reason;
    }
}
