/*
 * Keeps a category item binding and gives its root view one click listener, built with 500 and a
 * callback that holds the adapter and this holder.
 */
package unnamed;

import android.view.View;

public final class DebouncedClickViewHolder extends BaseViewHolder {

  public final FaceToolCategoryBinding holder;

  public DebouncedClickViewHolder(MultiTypeAdapter2 adapter, FaceToolCategoryBinding holder) {
    super(holder.root);
    this.holder = holder;
    View root = holder.root;
    DebouncedClickListener clickListener = new DebouncedClickListener(500L, new SwitchedFunction1(14, adapter, this));
    root.setOnClickListener(clickListener);
  }
}
