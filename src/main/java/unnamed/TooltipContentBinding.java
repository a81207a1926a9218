/*
 * Holds the five views inflated from the tooltip layout, filled once by the constructor; the text
 * view and the three arrow views are reached through the fields, and the root layout is what the
 * host attaches.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout tooltip_content (TooltipView2): the text and the three arrow places. */
public final class TooltipContentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View arrowBottom;
    public final View arrowRight;
    public final View arrowTop;
    public final TextView toolTipText;

    public TooltipContentBinding(ConstraintLayout rootLayout, View arrowBottom, View arrowRight, View arrowTop, TextView toolTipText) {
        this.rootLayout = rootLayout;
        this.arrowBottom = arrowBottom;
        this.arrowRight = arrowRight;
        this.arrowTop = arrowTop;
        this.toolTipText = toolTipText;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout, so callers get the root's real type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
