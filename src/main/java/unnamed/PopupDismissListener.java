/*
 * Adapts a popup window's dismiss event to a DismissCallback, calling its onDismiss each time the
 * popup is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DismissCallback listener;

    public PopupDismissListener(DismissCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        this.listener.onDismiss();
    }
}
