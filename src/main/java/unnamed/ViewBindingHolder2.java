/*
 * View binding for one layout that holds a root ConstraintLayout, an action button, an icon, a
 * label and an animated preview view, plus an int variant fixed at construction.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

public final class ViewBindingHolder2 implements ViewBinding {
    /**
     * Read only by getRoot, where every value of it selects the same root.
     */
    public final int variant;
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView labelView;
    public final AnimatedPreviewView previewView;

    public ViewBindingHolder2(
            ConstraintLayout rootView,
            MaterialButton actionButton,
            ImageView iconView,
            TextView labelView,
            AnimatedPreviewView previewView,
            int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelView = labelView;
        this.previewView = previewView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so the root view is the same whatever the variant;
        // getRoot never returns a different view.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

}
