package unnamed;

/** Auto-white-balance state of a capture result, as Camera2CaptureState maps CONTROL_AWB_STATE. */
public enum AwbState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
