package unnamed;

/**
 * A saved GIF: Analytics4 logs "gif_saved". SaveGifResultAction passes the transition name
 * (animation), the share source, the environment description, the share target and context.
 */
public final class GifSavedEvent implements AnalyticsEvent2 {
    public final String animation;
    public final String source;
    public final String label;
    public final String tab;
    public final String mediaUuid;

    public GifSavedEvent(String animation, String source, String label, String tab, String mediaUuid) {
        this.animation = animation;
        this.source = source;
        this.label = label;
        this.tab = tab;
        this.mediaUuid = mediaUuid;
    }
}
