package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/** MultiTypeAdapter2's type-7 row holder: the tool row binding (item_feature_tool) of its adapter. */
public final class ItemToolHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapter;
    public final ToolItemBinding binding;

    public ItemToolHolder(MultiTypeAdapter2 adapter, ToolItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
