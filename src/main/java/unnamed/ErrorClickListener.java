package unnamed;

import android.view.View;

/**
 * Button of GalleryFeedWidget's error stub: kind 0 is the empty gallery's "record video" button,
 * any other kind the missing-permission stub's "continue" button. Both go to the widget's listener.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final GalleryFeedWidget widget;
    public final int kind;

    public ErrorClickListener(GalleryFeedWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GalleryListener listener = widget.listener;
        // A click before a listener is set does nothing.
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onRequestCamera();
        } else {
            listener.onAllowAccess();
        }
    }
}
