/*
 * A one-shot layout listener tied to an adapter position in the owner's maskList RecyclerView. On
 * the first layout change it removes itself. In mode 0 it then schedules a ClickItemAction for
 * when that item is laid out; in any other mode it clicks the item's view at once.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutChangeListener4 implements View.OnLayoutChangeListener {
    public final int mode;
    public final ViewHolderState owner;
    public final int position;

    public LayoutChangeListener4(ViewHolderState owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.mode;
        int position = this.position;
        ViewHolderState owner = this.owner;
        switch (mode) {
            case 0:
                // Removing first keeps later layout passes from repeating the action.
                view.removeOnLayoutChangeListener(this);
                AppLog.runWhenItemLaidOut(owner.binding().maskList, position, true, new ClickItemAction(position, 3, owner));
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                // During a layout computation the click is dropped, not retried.
                if (!owner.binding().maskList.isComputingLayout()) {
                    RecyclerView.ViewHolder holder = owner.binding().maskList.findViewHolderForAdapterPosition(position);
                    // Null when no holder is bound to that position.
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            itemView.performClick();
                        }
                    }
                }
                return;
        }
    }
}
