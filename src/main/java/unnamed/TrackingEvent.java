package unnamed;

/**
 * Marks the choice of a photo from a feed place (a feature name, or "gallery"/"camera" buttons).
 * Analytics4.track logs it as "face-screen-choose-photo" with the place.
 */
public final class TrackingEvent implements AnalyticsEvent2 {
    public final String place;

    public TrackingEvent(String place) {
        this.place = place;
    }
}
