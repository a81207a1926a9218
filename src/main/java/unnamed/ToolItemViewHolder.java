package unnamed;

/** Row of MaskListAdapter's size menu (icon and label); a tap reports the row's ToolItem (SwitchedFunction1 kind 20). */
public final class ToolItemViewHolder extends BaseViewHolder {
    public final MaskListAdapter adapter;
    public final IconTextBinding binding;

    public ToolItemViewHolder(MaskListAdapter adapter, IconTextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new DebouncedClickListener(500L, new SwitchedFunction1(20, this, adapter)));
    }
}
