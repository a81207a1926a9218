package unnamed;

/** Analytics4 logs "face-screen-opened" for this marker. */
public final class FaceScreenOpenedEvent implements AnalyticsEvent2 {
    public static final FaceScreenOpenedEvent INSTANCE = new FaceScreenOpenedEvent();
}
