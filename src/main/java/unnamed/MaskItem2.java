package unnamed;

/**
 * One tile of the video mask list: the mask's title, id and preview url, whether it is the
 * selected tile, its pro/try badges and its download state. The tile with an empty id is the
 * trailing "none" entry that clears the selection.
 */
public final class MaskItem2 {
    public final String title;
    public final String id;
    public final String url;
    public final boolean selected;
    public final boolean isPro;
    public final boolean isTry;
    /** The mask model exists but is not downloaded yet (the tile shows the download badge). */
    public final boolean isDownloaded;
    public final boolean isDownloading;
    public final boolean isEmpty;
    /**
     * The tile's model is locked or still loading (its badge shows): the mask presenter shows the
     * intensity slider only for a selected mask that is not (PresenterSuspendAction kind 0).
     */
    public final boolean enabled;
    /** Read by SortedEventCoroutine kind 8 (a pipeline is built only for a mask not released); nothing in the tree sets it. */
    public boolean released;

    public MaskItem2(String title, String id, String url, boolean selected, boolean isPro, boolean isTry,
            boolean isDownloaded, boolean isDownloading) {
        this.title = title;
        this.id = id;
        this.url = url;
        this.selected = selected;
        this.isPro = isPro;
        this.isTry = isTry;
        this.isDownloaded = isDownloaded;
        this.isDownloading = isDownloading;
        this.isEmpty = id.isEmpty();
        this.enabled = isDownloaded || isDownloading;
    }

    public MaskItem2(String title, String id, String url, boolean selected) {
        this(title, id, url, selected, false, false, false, false);
    }
}
