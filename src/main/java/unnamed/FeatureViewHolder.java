package unnamed;

import com.norrebex.persona.R;

/**
 * Row holder of FeatureAdapter's tool list (item_feature_tool through ToolItemBinding); a tap selects the row's
 * tool (DispatchLambda kind 17). Selected rows are white, as in the other tool rows (FaceToolCategoryAdapter,
 * MultiTypeAdapter2); the normal colour is the row's own text colour from its layout.
 */
public final class FeatureViewHolder extends BaseViewHolder {
    public final FeatureAdapter adapter;
    public final ToolItemBinding binding;
    public final int normalColor;
    public final int selectedColor;

    public FeatureViewHolder(FeatureAdapter adapter, ToolItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.normalColor = binding.textTool.getCurrentTextColor();
        this.selectedColor = binding.root.getContext().getColor(R.color.white);
        binding.root.setOnClickListener(new DebouncedClickListener(500L, new DispatchLambda(17, adapter, this)));
    }
}
