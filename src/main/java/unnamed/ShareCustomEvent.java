package unnamed;

/** Analytics4 logs "share_custom" for this marker. */
public final class ShareCustomEvent implements AnalyticsEvent2 {
    public static final ShareCustomEvent INSTANCE = new ShareCustomEvent();
}
