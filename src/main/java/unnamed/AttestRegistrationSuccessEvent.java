package unnamed;

/**
 * The attest key was registered with host, started by trigger, in durationMs; playRequest tells
 * whether Play Integrity was asked.
 */
public final class AttestRegistrationSuccessEvent implements AnalyticsEvent2 {
    public final String host;
    public final String trigger;
    public final long durationMs;
    public final boolean playRequest;

    public AttestRegistrationSuccessEvent(String host, String trigger, long durationMs, boolean playRequest) {
        this.host = host;
        this.trigger = trigger;
        this.durationMs = durationMs;
        this.playRequest = playRequest;
    }
}
