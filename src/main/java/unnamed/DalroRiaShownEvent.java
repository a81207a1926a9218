package unnamed;

/** The face chooser was shown; DalroRiaEventTracker logs "face_chooser_shown" with the count. */
public final class DalroRiaShownEvent implements AnalyticsEvent2 {
    public final Integer facesCount;

    public DalroRiaShownEvent(Integer facesCount) {
        this.facesCount = facesCount;
    }
}
