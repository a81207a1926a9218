package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of layout_persona_error_stub that ErrorStubView changes after inflation: the root it was
 * inflated into, the description, the icon, the title and the retry button.
 */
public final class ErrorStubBinding implements ViewBinding {
    public final View rootView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView titleView;
    public final MaterialButton retryButton;

    public ErrorStubBinding(View rootView, TextView descriptionView, ImageView iconView, TextView titleView,
                            MaterialButton retryButton) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.retryButton = retryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
