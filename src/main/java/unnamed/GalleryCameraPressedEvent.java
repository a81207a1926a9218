package unnamed;

/** Analytics4 logs "gallery_camera_pressed" for this marker. */
public final class GalleryCameraPressedEvent implements AnalyticsEvent2 {
    public static final GalleryCameraPressedEvent INSTANCE = new GalleryCameraPressedEvent();
}
