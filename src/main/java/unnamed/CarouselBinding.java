/*
 * Holds the views of an inflated carousel layout: a root linear layout, a title row with its text
 * and icon, a description, top and bottom dividers, and a recycler view. The static inflate method
 * inflates the layout and attaches it to the parent. It then looks up each required child by ID
 * and builds the binding only when all seven are found. Otherwise it reports the first missing
 * view by resource name and returns null. getRoot returns the root layout, as the ViewBinding
 * contract requires.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CarouselBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView descriptionView;
    public final View divBottom;
    public final View divTop;
    public final RecyclerView recyclerView;
    public final ConstraintLayout titleLayout;
    public final TextView titleView;
    public final ImageView titleIcon;

    /**
     * Parameter order differs from field order, so callers must pass arguments in this order and
     * not in the order the fields are declared; rootView becomes rootLayout.
     */
    public CarouselBinding(View divBottom, View divTop, ImageView titleIcon, LinearLayout rootView,
                           TextView descriptionCarousel, TextView titleCarousel, ConstraintLayout title,
                           RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.descriptionView = descriptionCarousel;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.recyclerView = recyclerView;
        this.titleLayout = title;
        this.titleView = titleCarousel;
        this.titleIcon = titleIcon;
    }

    /**
     * parent must be non-null because addView is called on it; the result is null when any
     * required child is missing.
     */
    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated with attachToRoot false and then added by hand, so the root stays
        // attached to the parent even when a later lookup fails and null is returned.
        View root = inflater.inflate(LayoutResourceIds.feed_carousel_widget, parent, false);
        parent.addView(root);


        // missingId is advanced before each lookup, so when a lookup returns null it still holds
        // that view's ID; for example, if divTop is absent the chain stops at the third check and
        // the report names divTop.
        int missingId = ViewIds7.descriptionCarousel;
        TextView descriptionView = (TextView) ViewFinder.findChildViewById(missingId, root);
        if (descriptionView != null) {
            missingId = ViewIds7.divBottom;
            View bottom = ViewFinder.findChildViewById(missingId, root);
            if (bottom != null) {
                missingId = ViewIds7.divTop;
                View top = ViewFinder.findChildViewById(missingId, root);
                if (top != null) {
                    missingId = ViewIds7.recyclerCarousel;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(missingId, root);
                    if (recycler != null) {
                        missingId = ViewIds7.title;
                        ConstraintLayout title = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
                        if (title != null) {
                            missingId = ViewIds7.titleCarousel;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(missingId, root);
                            if (titleView != null) {
                                missingId = ViewIds7.titleIcon;
                                ImageView icon = (ImageView) ViewFinder.findChildViewById(missingId, root);
                                if (icon != null) {
                                    // The root is cast to LinearLayout, so the layout's root
                                    // element must be a LinearLayout or this throws
                                    // ClassCastException.
                                    return new CarouselBinding(bottom, top, icon, (LinearLayout) root,
                                            descriptionView, titleView, title, recycler);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name gives a readable
        // ID in the error message.
        String resName = root.getResources().getResourceName(missingId);
        ErrorReporter.reportError("Missing required view with ID: ".concat(resName));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
