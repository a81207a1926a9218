package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of the editor's toolbar block: its container, which the editor slides in and out. */
public final class ToolbarBinding implements ViewBinding {
    public final FrameLayout container;

    public ToolbarBinding(FrameLayout container) {
        this.container = container;
    }

    @Override
    public View getRoot() {
        return this.container;
    }
}
