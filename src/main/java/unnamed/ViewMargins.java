package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Margin helpers for views laid out with MarginLayoutParams.
 */
public abstract class ViewMargins {
    /**
     * Sets the start and end margins (in pixels) and reapplies the layout params.
     */
    public static void setHorizontalMargins(View view, int start, int end) {
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        margins.setMarginStart(start);
        margins.setMarginEnd(end);
        view.setLayoutParams(margins);
    }
}
