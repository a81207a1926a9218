package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one tone slider of the ixdaZa tool (highlights, shadow). ToolPanel kind 7 binds
 * it from the included view and keeps nothing of it but the binding, so only the root is held.
 */
public final class ToneSliderBinding implements ViewBinding {
    public final View root;

    public ToneSliderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToneSliderBinding bind(View rootView) {
        return new ToneSliderBinding(rootView);
    }
}
