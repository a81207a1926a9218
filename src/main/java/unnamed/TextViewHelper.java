package unnamed;

import android.widget.TextView;

// View holder that wraps a TextView (passed to BaseViewHolder)
public final class TextViewHelper extends BaseViewHolder {
    /**
     * This is the same view that is passed to the base holder.
     */
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
