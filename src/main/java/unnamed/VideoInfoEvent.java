package unnamed;

/** Analytics4 logs "video_info" for this marker. */
public final class VideoInfoEvent implements AnalyticsEvent2 {
    public final boolean hasError;
    public final int width;
    public final int height;
    public final String codecOrigin;
    public final String codecChosen;
    public final int rotation;

    public VideoInfoEvent(boolean hasError, int width, int height, String codecOrigin, String codecChosen, int rotation) {
        this.hasError = hasError;
        this.width = width;
        this.height = height;
        this.codecOrigin = codecOrigin;
        this.codecChosen = codecChosen;
        this.rotation = rotation;
    }
}
