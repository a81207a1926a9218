package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A view that shows a popup anchored to itself (LayoutChangeListener2 kind 1 keeps the popup in
 * place when the view is resized).
 */
public abstract class PopupHostView extends FrameLayout {
    /** Margin in pixels between the popup and the host's right and bottom edges. */
    public int popupMargin;
    public PopupWindow popupWindow;

    public PopupHostView(Context context) {
        super(context);
    }

    /** Refreshes what the popup shows before it is moved. */
    public abstract void updatePopupContent();
}
