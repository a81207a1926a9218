package unnamed;

/**
 * Row of BeautyCategoryAdapter; a tap goes to TaggedClickListener kind 3 (select the category).
 */
public final class BeautyCategoryViewHolder extends BaseViewHolder {
    public final BeautyCategoryAdapter adapter;
    public final TitleItemBinding binding;

    public BeautyCategoryViewHolder(BeautyCategoryAdapter adapter, TitleItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new TaggedClickListener(3, adapter, this));
    }
}
