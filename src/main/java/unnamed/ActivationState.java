package unnamed;

/** What a tool's back/confirm handling leaves the editor's apply control in. */
public enum ActivationState {
    NONE,
    ACTIVE,
    DISABLED
}
