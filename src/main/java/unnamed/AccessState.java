package unnamed;

/**
 * What a video tool's back handling leaves the video editor's apply control in (the video editor's
 * counterpart of ActivationState).
 */
public enum AccessState {
    NONE,
    ACTIVE
}
