package unnamed;

/** Mask row of MaskListAdapter's mask list (item_mask_small); a tap selects the row's mask (DispatchLambda kind 7). */
public final class MaskTileHolder extends BaseViewHolder {
    public final MaskListAdapter adapter;
    public final EditorHub binding;

    public MaskTileHolder(MaskListAdapter adapter, EditorHub binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new DebouncedClickListener(500L, new DispatchLambda(7, adapter, this)));
    }
}
