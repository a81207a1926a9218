package unnamed;

/** A camera capture was added to the face gallery; Analytics4 logs "added_to_gallery_from_camera". */
public final class AddedFromCameraEvent implements AnalyticsEvent2 {
    public static final AddedFromCameraEvent INSTANCE = new AddedFromCameraEvent();
}
