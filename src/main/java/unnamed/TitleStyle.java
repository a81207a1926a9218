package unnamed;

/**
 * Title look a feed widget is bound with (FeedVideoWidget.bind): the title's text size in sp
 * (16 on the feed screen, 22 on the new feed).
 */
public final class TitleStyle {
    public final float textSize;

    public TitleStyle(float textSize) {
        this.textSize = textSize;
    }
}
