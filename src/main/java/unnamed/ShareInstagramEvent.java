package unnamed;

/** Analytics4 logs "share_instagram" for this marker. */
public final class ShareInstagramEvent implements AnalyticsEvent2 {
    public static final ShareInstagramEvent INSTANCE = new ShareInstagramEvent();
}
