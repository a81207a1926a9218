package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SliderRowHolder extends BaseViewHolder {
   public final SliderBinding binding;
   public final ToolItemAdapter adapter;

   public SliderRowHolder(ToolItemAdapter adapter, SliderBinding binding) {

      super((ConstraintLayout)binding.primary);

      this.adapter = adapter;
      this.binding = binding;
      View root = ((ConstraintLayout)this.binding.primary);

      // Clicks anywhere on the row go through a DebouncedClickListener with a 500 ms window.
      root.setOnClickListener(new DebouncedClickListener(500L, new PlacementBlock(7, adapter, this)));
   }
}
