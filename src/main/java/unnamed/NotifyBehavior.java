package unnamed;

/** When ScrollStateNotifier reports the snapped position. */
public enum NotifyBehavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE,
    NOTIFY_ON_SCROLL_STATE_IDLE_ALWAYS
}
