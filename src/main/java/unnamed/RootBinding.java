package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a layout by kind: 2 activity_main (MainActivity: the root and the global status view over
 * the content), 29 the feed's motion layout (FeedFragment, root twice).
 */
public final class RootBinding implements ViewBinding {
    public final int layout;
    public final View root;
    public final View statusView;

    public RootBinding(int layout, View root, View statusView) {
        this.layout = layout;
        this.root = root;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
