/*
 * Adds nothing to BaseViewHolder; it only passes the view to the superclass.
 */
package unnamed;

import android.view.View;

// Simple ViewHolder
public final class SimpleViewHolder2 extends BaseViewHolder {
  public SimpleViewHolder2(View view) {
    super(view);
  }
}
