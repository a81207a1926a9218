package unnamed;

/**
 * The screens' static event tracker (one Kotlin object in the first commit, which the decompiler
 * named after its field types: AnalyticsTracker.INSTANCE, EventTracker.track). It hands each
 * marker to the app's two marker analytics: the feed and gallery screens' Analytics4 and the
 * app's AnalyticsTracker4. Their instanceof chains share no marker type, and each logs at most
 * one event, so a marker is logged once (or not at all when neither knows it).
 */
public final class EventDispatch {
    public static final EventDispatch INSTANCE = new EventDispatch();

    private EventDispatch() {
    }

    public static void track(AnalyticsEvent2 event) {
        AppGraph.featureAnalytics().track(event);
        AppGraph.analytics().trackEvent(event);
    }
}
