/*
 * Runnable with two variants picked by constructor argument order: (holder, items, position)
 * applies the mask at position to the holder, and (items, position, holder) scrolls the mask list
 * there first.
 */
package unnamed;

import java.util.List;

public final class ScrollToPositionTask implements Runnable {
    public final /* synthetic */ int variant;
    public final /* synthetic */ int position;
    public final /* synthetic */ List items;
    public final /* synthetic */ ViewHolderState holder;

    public ScrollToPositionTask(ViewHolderState holder, List items, int position) {
        this.variant = 0;
        this.holder = holder;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        int position = this.position;
        ViewHolderState viewHolderState = this.holder;
        Object items = this.items;
        switch (variant) {
            case 0:
                List list = (List) items;
                // This variant needs a valid position; variant 1 checks the range before posting
                // it.
                viewHolderState.applyMask((BaseMask) list.get(position), position);
                return;
            default:
                ViewHolderState viewHolderState2 = viewHolderState;
                int targetPosition = position;
                List itemList = (List) items;
                // An out-of-range position, such as 5 in a five-item list, does nothing.
                if (targetPosition >= 0 && targetPosition < itemList.size()) {
                    viewHolderState2.getBinding().maskList.scrollToPosition(targetPosition);
                    // Applying the mask is posted to the next animation frame, so it runs on a
                    // later frame than the scroll request.
                    viewHolderState.getBinding().maskList.postOnAnimation(new ScrollToPositionTask(viewHolderState, itemList, targetPosition));
                    return;
                }
                return;
        }
    }

    public ScrollToPositionTask(List items, int position, ViewHolderState holder) {
        this.variant = 1;
        this.position = position;
        this.items = items;
        this.holder = holder;
    }
}
