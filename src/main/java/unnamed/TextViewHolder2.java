package unnamed;

import android.widget.TextView;

public final class TextViewHolder2 extends BaseViewHolder {
    public final TaggedDispatcher2 binding;

    public TextViewHolder2(TaggedDispatcher2 binding) {
        // binding.primary must be a TextView; anything else throws ClassCastException before the
        // binding is stored.
        super((TextView) binding.primary);
        this.binding = binding;
    }
}
