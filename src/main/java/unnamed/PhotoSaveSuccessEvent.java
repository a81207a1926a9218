package unnamed;

/** Analytics4 logs "photo_saved_successfully" for this marker. */
public final class PhotoSaveSuccessEvent implements AnalyticsEvent2 {
    public static final PhotoSaveSuccessEvent INSTANCE = new PhotoSaveSuccessEvent();
}
