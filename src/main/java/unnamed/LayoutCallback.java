package unnamed;

import android.view.View;

/**
 * Told by LayoutWaiter of each layout of the view it watches, and once when watching ends.
 */
public interface LayoutCallback {
    void onLayout(View view);

    void onFinished();
}
