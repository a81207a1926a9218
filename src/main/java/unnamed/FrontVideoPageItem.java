package unnamed;

/**
 * An onboarding intro page that plays a raw video, with its preview picture shown until the
 * video starts.
 */
public final class FrontVideoPageItem extends ScreenItem {
    public final String title;
    public final int imageRes;
    public final int videoRes;
    public final String description;

    public FrontVideoPageItem(String title, int imageRes, int videoRes, String description) {
        this.title = title;
        this.imageRes = imageRes;
        this.videoRes = videoRes;
        this.description = description;
    }
}
