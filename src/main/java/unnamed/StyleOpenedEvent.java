package unnamed;

/**
 * A style opened from the gallery of masks: Analytics4 logs "fake_style_opened" with its id (the
 * tree also named it Event2, a name it gives the work spec too).
 */
public final class StyleOpenedEvent implements AnalyticsEvent2 {
    public final String value;

    public StyleOpenedEvent(String value) {
        this.value = value;
    }
}
