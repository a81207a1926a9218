package unnamed;

public final class ClickableViewHolder extends BaseViewHolder {

    public final MultiTypeAdapter clickHandler;
    public final ItemBinding binding;

    public ClickableViewHolder(final MultiTypeAdapter clickHandler, final ItemBinding binding) {
        super(binding.root);
        this.clickHandler = clickHandler;
        this.binding = binding;
        binding.root.setOnClickListener(new DebouncedClickListener(500L, new ClickAction(1, clickHandler, this)));
    }
}
