package unnamed;

/** How an instrument was left without being applied, sent as the "exit_action" of a CancelEvent (a column of the stored analytics events). */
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
