package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolViewHolder extends BaseViewHolder {

    public final ModuleHolder binding;

    public final int color;

    public ToolViewHolder(MultiTypeAdapter2 adapter, ModuleHolder holder) {
        super((ConstraintLayout) holder.primary);
        binding = holder;
        // The category's text colour when not selected: the theme's normal effect tool colour, as FilterAdapter's items take it.
        color = ThemeColors.resolveColor(AttrIds.colorFxToolEffectNormal, -1, ((View) holder.primary).getContext());
        View primary = (ConstraintLayout) holder.primary;
        primary.setOnClickListener(new DebouncedClickListener(500L,
            new SwitchLambda(0, adapter, this)
        ));
    }

}
