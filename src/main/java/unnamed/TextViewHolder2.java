package unnamed;

import android.widget.TextView;

public final class TextViewHolder2 extends BaseViewHolder {
    public final TransformState binding;

    public TextViewHolder2(TransformState binding) {
        // binding.view must be a TextView; anything else throws ClassCastException before the
        // binding is stored.
        super((TextView) binding.view);
        this.binding = binding;
    }
}
