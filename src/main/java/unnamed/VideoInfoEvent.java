package unnamed;

/**
 * Analytics4 logs "video_info" for this marker. Width, height and rotation are boxed because
 * LoadingFragment passes VideoProbe's nullable values.
 */
public final class VideoInfoEvent implements AnalyticsEvent2 {
    public final boolean hasError;
    public final Integer width;
    public final Integer height;
    public final String codecOrigin;
    public final String codecChosen;
    public final Integer rotation;

    public VideoInfoEvent(boolean hasError, Integer width, Integer height, String codecOrigin, String codecChosen, Integer rotation) {
        this.hasError = hasError;
        this.width = width;
        this.height = height;
        this.codecOrigin = codecOrigin;
        this.codecChosen = codecChosen;
        this.rotation = rotation;
    }
}
