package unnamed;

public final class ShareAction extends NavigationEvent {
    public final ShareOptions shareHandler;
    public ShareAction(final ShareOptions shareHandler) {
        // "Share" is the name handed to NavigationEvent.
        super("Share");
        this.shareHandler = shareHandler;
    }
}
