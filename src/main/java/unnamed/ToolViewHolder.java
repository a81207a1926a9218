/*
 * Holds a tool row's ModuleHolder binding and uses its primary ConstraintLayout as the item view.
 * Taps on that layout go to a SwitchLambda built from the adapter and this holder, wrapped in a
 * DebouncedClickListener given 500L.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolViewHolder extends BaseViewHolder {

    public final ModuleHolder binding;

    public final int color;

    public ToolViewHolder(MultiTypeAdapter2 adapter, ModuleHolder holder) {
        super((ConstraintLayout) holder.primary);
        binding = holder;
        color = Color.parseColor("");
        View primary = (ConstraintLayout) holder.primary;
        primary.setOnClickListener(new DebouncedClickListener(500L,
            new SwitchLambda(0, adapter, this)
        ));
    }

}
