package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_main layout: the root and the global status view over the content.
 */
public final class RootBinding implements ViewBinding {
    public final int layout;
    public final FrameLayout root;
    public final View statusView;

    public RootBinding(int layout, FrameLayout root, View statusView) {
        this.layout = layout;
        this.root = root;
        this.statusView = statusView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
