package unnamed;

/**
 * A row of FaceToolCategoryAdapter. A tap on the row (debounced by 500 ms, as the other category
 * rows) selects its category through SwitchLambda kind 1.
 */
public final class FaceToolCategoryViewHolder extends BaseViewHolder {
    public final FaceToolCategoryAdapter adapter;
    public final FaceToolCategoryBinding binding;

    public FaceToolCategoryViewHolder(FaceToolCategoryAdapter adapter, FaceToolCategoryBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(1, this, adapter)));
    }
}
