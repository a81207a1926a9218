package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A header whose row headers are hidden (compact) when the container is too small for them
 * (LayoutChangeListener2 kind 2 decides; the layout's own steps run from HeaderLayoutTask).
 */
public abstract class AdaptiveHeaderLayout {
    public View container;
    public View rowHeader;
    public View headerStart;
    public View headerEnd;
    public View columnHeader;
    public boolean compact;

    /** Width of view including its horizontal margins; 0 for an absent view. */
    public static int outerWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /** Shows or hides the row headers after compact has changed. */
    public abstract void applyCompact();

    /** Lays the headers out again after a width change outside compact mode. */
    public abstract void onWidthChanged();
}
