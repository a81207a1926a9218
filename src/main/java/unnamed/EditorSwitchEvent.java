package unnamed;

/** Analytics4 logs "editor_switch" for this marker. */
public final class EditorSwitchEvent implements AnalyticsEvent2 {
    public final String category;

    public EditorSwitchEvent(String category) {
        this.category = category;
    }
}
