/*
 * Holds a binding whose primaryRef ConstraintLayout is the item view; taps on it go through a
 * DebouncedClickListener of 500L before dispatching with the adapter and this holder.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClickableViewHolder3 extends BaseViewHolder {
   public final DownloadRequest binding;

   public ClickableViewHolder3(MultiTypeAdapter2 adapter, DownloadRequest binding) {
      super((ConstraintLayout) binding.primaryRef);
      this.binding = binding;
      ((ConstraintLayout) binding.primaryRef).setOnClickListener(new DebouncedClickListener(500L, new DispatchLambda(18, adapter, this)));
   }
}
