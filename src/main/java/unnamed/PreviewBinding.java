/*
 * A view binding for a preview item holding its root ConstraintLayout, an icon, a name label, an
 * animated preview view and a separate root layout view. The variant number is stored with the
 * views but does not change which view getRoot returns. The constructor only stores the references
 * it is given, so callers must pass the already inflated views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

public final class PreviewBinding implements ViewBinding {

    public final int variant;
    public final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final TextView txtName;
    public final AnimatedPreviewView animatedIconPreview;
    public final View rootLayout;

    public PreviewBinding(ConstraintLayout rootView,
            ImageView ivIcon, TextView txtName,
            AnimatedPreviewView animatedIconPreview,
            View rootLayout, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.txtName = txtName;
        this.animatedIconPreview = animatedIconPreview;
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        // Every case, including default, returns rootView, so variant never changes the root.
        switch (variant) {
            case 0: return rootView;
            case 1: return rootView;
            default: return rootView;
        }
    }
}
