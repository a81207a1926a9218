package unnamed;

/** Analytics4 logs "fake_feature_pressed" for this marker. */
public final class FakeFeaturePressedEvent implements AnalyticsEvent2 {
    public final String feature;

    public FakeFeaturePressedEvent(String feature) {
        this.feature = feature;
    }
}
