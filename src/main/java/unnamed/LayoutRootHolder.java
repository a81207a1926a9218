/*
 * View binding wrapper around one ConstraintLayout, which getRoot returns unchanged as the
 * binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutRootHolder implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public LayoutRootHolder(ConstraintLayout rootLayout2) {
        rootLayout = rootLayout2;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
