/*
 * Row holder for a MaskAdapter. Clicks on the item root are debounced by 500 ms and passed to
 * ActionCallback2 together with this holder and the adapter.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClickableViewHolder2 extends BaseViewHolder {

    public ClickableViewHolder2(MaskAdapter adapter, ItemViewBinding item) {
        super((ConstraintLayout) item.root);
        this.item = item;
        this.item.root.setOnClickListener(new DebouncedClickListener(500L, new ActionCallback2(15, this, adapter)));
    }

    public final ItemViewBinding item;
}
