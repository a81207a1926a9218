package unnamed;

/**
 * The invite link was shared from the friend view.
 */
public final class SharedLinkFriendViewEvent implements AnalyticsEvent2 {
    public static final SharedLinkFriendViewEvent INSTANCE = new SharedLinkFriendViewEvent();

    public SharedLinkFriendViewEvent() {
    }
}
