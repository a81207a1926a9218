package unnamed;

import android.view.View;

/**
 * A rule EditorHub attaches to a view through LayoutWaiter: told by LayoutWaiter of each layout of
 * the view it watches, and once when watching ends.
 */
public interface ViewRule {
    void onLayout(View view);

    void onFinished();
}
