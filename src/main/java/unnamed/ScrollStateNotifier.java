/*
 * Reports a RecyclerView's first visible position, found through the snap helper, to a listener at
 * moments chosen by a fixed notify mode. The idle-time and scroll-time modes skip repeats by
 * remembering the last reported position; the always mode reports at every idle.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateNotifier extends RecyclerView.OnScrollListener {
    public final NotifyBehavior notifyMode;
    public final androidx.recyclerview.widget.SnapHelper target;
    public final IndexListener2 listener;
    public int lastPosition;

    public ScrollStateNotifier(final androidx.recyclerview.widget.SnapHelper target, final NotifyBehavior notifyMode, final IndexListener2 index) {
        this.target = target;
        this.notifyMode = notifyMode;
        this.listener = index;
        // Starting at -1 lets the first position found be reported, unless that position is itself
        // -1.
        this.lastPosition = -1;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int state) {
        final NotifyBehavior notifyMode = this.notifyMode;
        final androidx.recyclerview.widget.SnapHelper target = this.target;
        final IndexListener2 listener = this.listener;

        // State 0 is SCROLL_STATE_IDLE. Settling twice on position 3 reports once here but twice
        // in the always mode below.
        if (notifyMode == NotifyBehavior.NOTIFY_ON_SCROLL_STATE_IDLE && state == 0) {
            final int position = LayoutHelpers.getFirstVisiblePosition(target, recyclerView);
            if (lastPosition != position) {
                listener.onIndexChanged(position);
                lastPosition = position;
            }
        }
        if (notifyMode == NotifyBehavior.NOTIFY_ON_SCROLL_STATE_IDLE_ALWAYS && state == 0) {
            final int position = LayoutHelpers.getFirstVisiblePosition(target, recyclerView);
            listener.onIndexChanged(position);
            lastPosition = position;
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Runs on every scroll step, so the repeat check keeps the listener from hearing the same
        // position many times.
        if (notifyMode == NotifyBehavior.NOTIFY_ON_SCROLL) {
            final int position = LayoutHelpers.getFirstVisiblePosition(target, recyclerView);
            if (lastPosition != position) {
                listener.onIndexChanged(position);
                lastPosition = position;
            }
        }
    }
}
