package unnamed;

/** Analytics4 logs "video_saved_successfully" for this marker. */
public final class VideoSaveSuccessEvent implements AnalyticsEvent2 {
    public static final VideoSaveSuccessEvent INSTANCE = new VideoSaveSuccessEvent();
}
