package unnamed;

public final class SingletonHolder3 implements AnalyticsEvent2 {

    /**
     * Single shared instance; an analytics event (Marker) FeedFragment2 tracks on activity results.
     */
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
