/*
 * Holds a title item's binding and sends taps on its root view, debounced with an interval of 500,
 * to a function built from the adapter and this holder.
 */
package unnamed;

public final class ClickableViewHolder extends BaseViewHolder {

    public final MultiTypeAdapter clickHandler;
    public final TitleItemBinding binding;

    public ClickableViewHolder(final MultiTypeAdapter clickHandler, final TitleItemBinding binding) {
        super(binding.root);
        this.clickHandler = clickHandler;
        this.binding = binding;
        binding.root.setOnClickListener(new DebouncedClickListener(500L, new SwitchedFunction1(1, clickHandler, this)));
    }
}
