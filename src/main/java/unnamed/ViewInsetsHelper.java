/*
 * Wraps a view's root window insets and fills in root-view data on the wrapper before returning
 * it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {

    public static InsetsWrapper getRootWindowInsetsCompat(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        // getRootWindowInsets gives null while the view is not attached, and that null is passed
        // on.
        if (windowInsets == null) {
            return null;
        }
        InsetsWrapper insets = InsetsWrapper.fromInsets(null, windowInsets);
        InsetsImpl2 impl = insets.impl;
        impl.setRootWindowInsets(insets);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.setRootView(rootView);
        impl.updateFromRootView();
        return insets;
    }
}
