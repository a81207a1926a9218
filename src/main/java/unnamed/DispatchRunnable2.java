/*
 * Runs one of two deferred refreshes on a FeedCarouselView: action 0 notifies the adapter, when
 * one is set, and then updates the visible items; every other action value calls the static
 * refreshVisibleItems instead.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final FeedCarouselView carousel;

    public DispatchRunnable2(FeedCarouselView feedCarouselView, int action) {
        this.action = action;
        this.carousel = feedCarouselView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        FeedCarouselView feedCarouselView = this.carousel;
        switch (i) {
            case 0:
                if (feedCarouselView.adapter != null) {
                    feedCarouselView.adapter.notifyDataSetChanged();
                }
                feedCarouselView.updateVisibleItems();
                return;
            default:
                FeedCarouselView.refreshVisibleItems(feedCarouselView);
                return;
        }
    }
}
