package unnamed;

/** Analytics4 logs "share_snapchat" for this marker. */
public final class ShareSnapchatEvent implements AnalyticsEvent2 {
    public static final ShareSnapchatEvent INSTANCE = new ShareSnapchatEvent();
}
