package unnamed;

/** Analytics4 logs "ab_gallery_button_in_editor_started" for this marker. */
public final class GalleryButtonEvent implements AnalyticsEvent2 {
    public final String state;

    public GalleryButtonEvent(String state) {
        this.state = state;
    }
}
