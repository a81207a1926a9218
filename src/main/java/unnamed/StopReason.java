/*
 * Four stop reasons, each carrying a fixed lowercase label string.
 */
package unnamed;

public enum StopReason {
    USER_TAP("user_tap"),
    MAX_DURATION("max_duration"),
    ERROR("error"),
    CANCELLED("cancelled");

    public final String label;

    StopReason(String label) {
        this.label = label;
    }
}
