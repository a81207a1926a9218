package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One-shot layout listener on LamaToolView's mask list, as LayoutChangeAction2 is on
 * FilterToolPresenter's. Mode 0 scrolls to position and then clicks its item (ClickItemAction 1),
 * any other mode clicks the item at position. Each case removes the listener first.
 */
public final class LayoutChangeAction3 implements View.OnLayoutChangeListener {
    public final int mode;
    public final LamaToolView owner;
    public final int position;

    public LayoutChangeAction3(LamaToolView owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (mode == 0) {
            AppLog.runWhenItemLaidOut(owner.getBinding().recyclerMasks, position, true, new ClickItemAction(position, 1, owner));
            return;
        }
        // No click while the list is computing layout or when no holder is bound at position.
        if (!owner.getBinding().recyclerMasks.isComputingLayout()) {
            RecyclerView.ViewHolder holder = owner.getBinding().recyclerMasks.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView != null) {
                holder.itemView.performClick();
            }
        }
    }
}
