/*
 * Binds one list item and routes clicks on its root view to the listener through a
 * TaggedClickListener built with tag 5 and this holder.
 */
package unnamed;

public final class ItemViewHolder extends BaseViewHolder {
    public final ItemBinding binding;

    public final ItemListener listener;
    public ItemViewHolder(ItemListener listener, ItemBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;

        binding.root.setOnClickListener(new TaggedClickListener(5, listener, this));
    }
}
