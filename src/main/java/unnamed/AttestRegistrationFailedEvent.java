/*
 * Records a failed attest registration for analytics as plain final fields, with trigger,
 * durationMs and playRequest alongside the failure details.
 */
package unnamed;

/**
 * The attest registration with host failed: the server's action, reason and code.
 */
public final class AttestRegistrationFailedEvent implements AnalyticsEvent2 {
    public final String host;
    public final String trigger;
    public final String action;
    public final String reason;
    /**
     * This is boxed so it can hold null, which a plain int could not when no code is known.
     */
    public final Integer code;
    public final long durationMs;
    public final boolean playRequest;

    public AttestRegistrationFailedEvent(String host, String trigger, String action, String reason, Integer code, long durationMs, boolean playRequest) {
        this.host = host;
        this.trigger = trigger;
        this.action = action;
        this.reason = reason;
        this.code = code;
        this.durationMs = durationMs;
        this.playRequest = playRequest;
    }
}
