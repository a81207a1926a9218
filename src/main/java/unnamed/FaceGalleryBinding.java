/*
 * Bundles the face gallery screen's views into final fields that the constructor fills once, so
 * the fragment reaches each view through a field. getRoot hands the root view to anything that
 * takes a ViewBinding. The constructor stores each argument as given, with no checks or derived
 * values.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;
import com.norrebex.gradient.photo.ui.core.view.ProgressCircleView;

/**
 * Views of the face gallery screen, in the order FaceGalleryFragment.onViewCreated passes them.
 * The root coordinator stands twice: as root and as coordinatorLayout.
 */
public final class FaceGalleryBinding implements ViewBinding {
    /**
     * getRoot returns this view. Per the class comment it is the same object as coordinatorLayout,
     * so a change made through either field shows in both.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final ImageView closeButton;
    public final ConstraintLayout container;
    public final CoordinatorLayout coordinatorLayout;
    public final LockableNestedScrollView scrollView;
    public final ErrorStubView errorStubView;
    public final View navigationHeader;
    public final ProgressCircleView progressCircle;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final TextView title;

    /**
     * The parameters are positional and some share a type (two CoordinatorLayouts, two TextViews),
     * so a swapped argument still compiles and only shows up as the wrong view at run time.
     */
    public FaceGalleryBinding(CoordinatorLayout root, AppBarLayout appBarLayout, ImageView closeButton, ConstraintLayout container,
            CoordinatorLayout coordinatorLayout, LockableNestedScrollView scrollView, ErrorStubView errorStubView, View navigationHeader,
            ProgressCircleView progressCircle, RecyclerView recyclerView, TextView statusText, TextView title) {
        // Each assignment matches the parameter at the same position. Adding a view means adding a
        // field, a parameter and an assignment, and keeping their order aligned with the caller's.
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.closeButton = closeButton;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.errorStubView = errorStubView;
        this.navigationHeader = navigationHeader;
        this.progressCircle = progressCircle;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Anything that uses this object as a ViewBinding sees only root, never the other fields.
        return root;
    }
}
