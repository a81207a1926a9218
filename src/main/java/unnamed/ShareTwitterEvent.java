package unnamed;

/** Analytics4 logs "share_twitter" for this marker. */
public final class ShareTwitterEvent implements AnalyticsEvent2 {
    public static final ShareTwitterEvent INSTANCE = new ShareTwitterEvent();
}
