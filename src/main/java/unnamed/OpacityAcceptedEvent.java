/*
 * Carries one accepted opacity choice: the event-name suffix, the opacity value and how it was
 * accepted, each stored as given.
 */
package unnamed;

/** Analytics4 logs "filter_opacity_ab_accepted_<suffix>" for this marker. */
public final class OpacityAcceptedEvent implements AnalyticsEvent2 {
    public final String suffix;
    public final int opacity;
    public final String acceptType;

    public OpacityAcceptedEvent(String suffix, int opacity, String acceptType) {
        this.suffix = suffix;
        this.opacity = opacity;
        this.acceptType = acceptType;
    }
}
