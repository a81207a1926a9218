package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a tool row (ItemViewHolder): its root, which takes the row's clicks.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;

    public ItemBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
