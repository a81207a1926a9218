package unnamed;

/** Analytics4 logs "gallery_live_camera_pressed" for this marker. */
public final class GalleryLiveCameraPressedEvent implements AnalyticsEvent2 {
    public static final GalleryLiveCameraPressedEvent INSTANCE = new GalleryLiveCameraPressedEvent();
}
