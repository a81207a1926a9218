/*
 * Runnable bound to a GalleryFeedWidget whose action depends on variant: 0 calls
 * GalleryFeedWidget.finishFaceSearch on the target, and any other value refreshes the target's
 * adapter.
 */
package unnamed;

public final class DeferredTask4
        implements Runnable {

    public final int variant;

    public final GalleryFeedWidget target;

    public DeferredTask4(GalleryFeedWidget target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        GalleryFeedWidget target = this.target;
        switch (variant) {
            case 0:
                GalleryFeedWidget.finishFaceSearch(target);
                return;
            default:
                {
                    MediaGalleryAdapter2 adapter = target.adapter;
                    // When the adapter is null, nothing happens.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
