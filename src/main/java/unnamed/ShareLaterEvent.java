package unnamed;

/**
 * "Later" pressed on the share-the-app dialog. Analytics4 has no branch for it, so it logs nothing.
 */
public final class ShareLaterEvent implements AnalyticsEvent2 {

    public static final ShareLaterEvent INSTANCE = new ShareLaterEvent();
}
