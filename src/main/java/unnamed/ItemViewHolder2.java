/*
 * BaseViewHolder subclass that adds nothing and only passes the item view to the base constructor.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder2 extends BaseViewHolder {
    public ItemViewHolder2(View view) {
        super(view);
    }
}
