package unnamed;

/** How an instrument was left without being applied, sent as the "action_type" of a CancelEvent. */
public enum ActionType {
    CANCEL("cancel"),
    EXIT("exit"),
    SWITCH_FILTER("switch_filter"),
    SELECT_EMPTY("select_empty");

    public final String analyticsName;

    ActionType(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
