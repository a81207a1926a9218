package unnamed;

/** Analytics4 logs "face-screen-entered" for this marker. */
public final class FaceScreenEnteredEvent implements AnalyticsEvent2 {
    public static final FaceScreenEnteredEvent INSTANCE = new FaceScreenEnteredEvent();
}
