package unnamed;

import java.util.List;

/**
 * variant picks the behaviour: the holder-first constructor sets 0, which applies the mask at
 * position; the list-first constructor sets 1, which scrolls there first.
 */
public final class ScrollToPositionTask implements Runnable {
    public final /* synthetic */ int variant;
    public final /* synthetic */ int position;
    public final /* synthetic */ List items;
    public final /* synthetic */ ViewHolderState holder;

    public ScrollToPositionTask(ViewHolderState viewHolderState, List list, int position) {
        this.variant = 0;
        this.holder = viewHolderState;
        this.items = list;
        this.position = position;
    }

    @Override
    public final void run() {
        int i = this.variant;
        int i2 = this.position;
        ViewHolderState viewHolderState = this.holder;
        Object obj = this.items;
        switch (i) {
            case 0:
                List list = (List) obj;
                // No bounds check here; a position outside the list throws from get.
                viewHolderState.applyMask((BaseMask) list.get(i2), i2);
                return;
            default:
                ViewHolderState viewHolderState2 = viewHolderState;
                int i3 = i2;
                List list2 = (List) obj;
                // An out-of-range position is dropped; otherwise the list jumps and a variant 0
                // task on the next animation frame applies the mask.
                if (i3 >= 0 && i3 < list2.size()) {
                    viewHolderState2.getBinding().maskList.scrollToPosition(i3);
                    viewHolderState.getBinding().maskList.postOnAnimation(new ScrollToPositionTask(viewHolderState, list2, i3));
                    return;
                }
                return;
        }
    }

    public ScrollToPositionTask(List list, int position, ViewHolderState viewHolderState) {
        this.variant = 1;
        this.position = position;
        this.items = list;
        this.holder = viewHolderState;
    }
}
