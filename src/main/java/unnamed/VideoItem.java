package unnamed;

/**
 * One clip of the video paywalls: its android.resource URI, the still shown until it plays, and its
 * place in the list (the paywalls pass 0 to 3 in order).
 */
public final class VideoItem {
    public final String uri;
    public final int posterRes;
    public final int index;

    public VideoItem(String uri, int posterRes, int index) {
        this.uri = uri;
        this.posterRes = posterRes;
        this.index = index;
    }
}
