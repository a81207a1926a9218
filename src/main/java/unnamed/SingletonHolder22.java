package unnamed;

/** Analytics4 logs "editor_tap_back" for this marker. */
public final class SingletonHolder22 implements AnalyticsEvent2 {
    public static final SingletonHolder22 INSTANCE = new SingletonHolder22();
}
