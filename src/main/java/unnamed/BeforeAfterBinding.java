package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the before/after button of the tool screens (kind 13: a FrameLayout root). The
 * screens hold it in their bindings; target is the button, which is also the root.
 */
public final class BeforeAfterBinding implements ViewBinding {
    public final int kind;
    public final Object target;

    public BeforeAfterBinding(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public View getRoot() {
        return (View) this.target;
    }
}
