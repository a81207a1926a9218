package unnamed;

/** Analytics4 logs "few_faces_detected_on_photo" for this marker. */
public final class FewFacesDetectedEvent implements AnalyticsEvent2 {
    public final int count;

    public FewFacesDetectedEvent(int count) {
        this.count = count;
    }
}
