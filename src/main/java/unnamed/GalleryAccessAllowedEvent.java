package unnamed;

/** Analytics4 sets the user property user_allowed_gallery_access to "true" for this marker. */
public final class GalleryAccessAllowedEvent implements AnalyticsEvent2 {
    public static final GalleryAccessAllowedEvent INSTANCE = new GalleryAccessAllowedEvent();
}
