package unnamed;

/** Auto-exposure state of a capture result, as Camera2CaptureState maps CONTROL_AE_STATE. */
public enum AeState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED
}
