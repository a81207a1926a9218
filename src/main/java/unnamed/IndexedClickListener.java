package unnamed;

import android.view.View;

/**
 * Row click listener merged from small classes, told apart by kind; it holds the adapter (owner) and
 * the row's holder (data). Only kind 5 stands here: a BorderTextureAdapter row (ItemViewHolder4) hands
 * its texture and the adapter's tool state to the adapter's listener.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public IndexedClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5: {
                BorderTextureAdapter adapter = (BorderTextureAdapter) this.owner;
                BaseViewHolder holder = (ItemViewHolder4) this.data;
                if (holder.getBindingAdapterPosition() == -1) {
                    break;
                }
                FilterItem3 item = adapter.getItems().get(holder.getBindingAdapterPosition());
                ToolState state = adapter.getSelection();
                // As in ColorItemAdapter's rows, clicks do nothing while the adapter has no tool state.
                if (state != null) {
                    adapter.getListener().onEvent(item, state);
                }
                break;
            }
            default:
                break;
        }
    }
}
