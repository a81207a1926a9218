package unnamed;

// Runs one of 2 posted task types on a SliderFeedView (kind 0: adapter flush + updateItemVisibility; any other kind: refreshVisibleItems)
public final class DelayedTaskRunner implements Runnable {
    /**
     * Selects the branch in run(): 0 flushes the adapter and updates item visibility, and any
     * other value refreshes the visible items.
     */
    public final int kind;
    public final SliderFeedView target;

    public DelayedTaskRunner(SliderFeedView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SliderFeedView target = this.target;
        switch (kind) {
            case 0:
                RecyclerAdapter adapter = target.adapter;
                // The adapter may be null. The flush is then skipped, but item visibility is still
                // updated.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                target.updateItemVisibility();
                return;
            default:
                target.updateItemVisibility();
                return;
        }
    }
}
