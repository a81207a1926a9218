package unnamed;

import android.view.View;

/**
 * Takes a long press on the preview picture and does nothing with it, so no other long-press
 * handling runs.
 */
public final class LongPressListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
