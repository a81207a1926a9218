package unnamed;

/**
 * Commit callback of the gallery preview's list differs (GalleryPreviewClickHandler kind 5): kind 1
 * runs after the preview pager's list is committed, kind 2 after the filmstrip's. Either way the
 * adapters now hold the new items, so the fragment's refreshPreview scrolls both lists to the
 * selection again (selectPreview skips positions an adapter does not hold yet).
 */
public final class ListCallback implements Runnable {
    public final GalleryPreviewFragment fragment;
    public final int kind;

    public ListCallback(GalleryPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.refreshPreview();
    }
}
