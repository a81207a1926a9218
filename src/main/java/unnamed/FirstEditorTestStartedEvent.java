package unnamed;

/**
 * The first editor test started, in the given state.
 */
public final class FirstEditorTestStartedEvent implements AnalyticsEvent2 {
    public final Boolean state;

    public FirstEditorTestStartedEvent(Boolean state) {
        this.state = state;
    }
}
