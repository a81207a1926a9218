/*
 * View binding that pairs a ConstraintLayout root with one TextView. getRoot reports the root, and
 * callers reach the label directly through labelView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingHolder implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView labelView;

    public ViewBindingHolder(final ConstraintLayout root, final TextView textView) {
        this.rootLayout = root;
        this.labelView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
