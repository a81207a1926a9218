package unnamed;

public final class ShareAction extends CameraMode {
    public final ShareOptions shareHandler;
    public ShareAction(final ShareOptions shareHandler) {
        // "Share" is the mode name handed to CameraMode.
        super("Share");
        this.shareHandler = shareHandler;
    }
}
