package unnamed;

import android.widget.TextView;

/**
 * The binding's text view is the holder's root; the binding is kept for later access.
 */
public final class TextViewHolder extends BaseViewHolder {
    public final TextItemBinding binding;

    public TextViewHolder(TextItemBinding textItemBinding) {
        super((TextView) textItemBinding.textView);
        this.binding = textItemBinding;
    }
}
