/*
 * Holds a text row whose root view is the binding's primary TextView, and keeps that binding.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends BaseViewHolder {
    public final TaggedDispatcher2 binding;

    public TextViewHolder(TaggedDispatcher2 textItemBinding) {
        super((TextView) textItemBinding.primary);
        this.binding = textItemBinding;
    }
}
