package unnamed;

/** Analytics4 logs "face-screen-video-opened" for this marker. */
public final class FaceScreenVideoOpenedEvent implements AnalyticsEvent2 {
    public static final FaceScreenVideoOpenedEvent INSTANCE = new FaceScreenVideoOpenedEvent();
}
