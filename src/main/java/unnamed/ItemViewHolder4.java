/*
 * View holder whose item view is the binding's root ConstraintLayout; clicks on that root go to an
 * IndexedClickListener carrying the adapter callback and this holder.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder4 extends BaseViewHolder {
    public final BorderTextureAdapter callback;
    public final BitmapProcessor4 binding;

    public ItemViewHolder4(final BorderTextureAdapter callback, final BitmapProcessor4 binding) {
        super((ConstraintLayout) binding.root);
        this.callback = callback;
        this.binding = binding;
        ((ConstraintLayout) binding.root).setOnClickListener(new IndexedClickListener(5, callback, this));
    }
}
