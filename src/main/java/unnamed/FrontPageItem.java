package unnamed;

/**
 * An onboarding intro page: a picture with a title and a description, the button tinted in the
 * page's accent color.
 */
public final class FrontPageItem extends ScreenItem {
    public final String title;
    public final String description;
    public final AccentColor accent;
    public final int imageRes;

    public FrontPageItem(String title, String description, AccentColor accent, int imageRes) {
        this.title = title;
        this.description = description;
        this.accent = accent;
        this.imageRes = imageRes;
    }
}
