package unnamed;

/**
 * Row holder of the mask list (MaskListAdapter2): the adapter it belongs to and the views of its
 * item_mask row.
 */
public final class PreviewTarget extends BaseViewHolder {
    /** The layout its binding inflates (MaskItemBinding.inflate). */
    public static final int layoutId = LayoutResourceIds.item_mask;
    public final MaskListAdapter2 adapter;
    public final MaskItemBinding binding;

    public PreviewTarget(MaskListAdapter2 adapter, MaskItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
