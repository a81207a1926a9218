package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_persona_error_stub that ErrorStubView changes after inflation: the root it was
 * inflated into, the description, the icon and the title.
 */
public final class ErrorStubBinding implements ViewBinding {
    public final View rootView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView titleView;

    public ErrorStubBinding(View rootView, TextView descriptionView, ImageView iconView, TextView titleView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
