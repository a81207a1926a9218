package unnamed;

import android.view.View;

/** Holder of one colour dot in ColorListAdapter (layout item_mask_color). */
public final class ColorViewHolder extends BaseViewHolder {
    public final View colorView;

    public ColorViewHolder(View itemView, View colorView) {
        super(itemView);
        this.colorView = colorView;
    }
}
