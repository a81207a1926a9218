package unnamed;

/**
 * A row of ToolListAdapter: the adapter, whose selected feature decides the arrow, and the row's
 * views.
 */
public final class ToolListViewHolder extends BaseViewHolder {
    public final ToolListAdapter adapter;
    public final ToolListItemBinding binding;

    public ToolListViewHolder(ToolListAdapter adapter, ToolListItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
