package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one option button of the face position tool (size, perspective, smirk,
 * position): the button itself, its icon and its label.
 */
public final class FaceOptionBinding implements ViewBinding {
    public final View container;
    public final ImageView icon;
    public final TextView label;

    public FaceOptionBinding(View container, ImageView icon, TextView label) {
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return container;
    }

    /** Returns null after reporting the first missing child. */
    public static FaceOptionBinding bind(View rootView) {
        int viewId = ViewIds.icon;
        ImageView icon = (ImageView) ViewFinder.find(viewId, rootView);
        if (icon != null) {
            viewId = ViewIds.label;
            TextView label = (TextView) ViewFinder.find(viewId, rootView);
            if (label != null) {
                return new FaceOptionBinding(rootView, icon, label);
            }
        }
        ErrorReporter.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }
}
