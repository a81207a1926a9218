package unnamed;

/** Auto-focus state of a capture result, as Camera2CaptureState maps CONTROL_AF_STATE. */
public enum AfState {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED
}
