/*
 * Holds the feed subscription widget's LinearLayout root and its five child views as public final
 * fields. The constructor sets them once from arguments the caller supplies, and getRoot returns
 * that root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of feed_subscription_widget: the delimiters, the subscription container the widget
 * listens on, its title and its description text.
 */
public final class SubscriptionWidgetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View divBottom;
    public final View divTop;
    public final ConstraintLayout subscriptionContainer;
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * divBottom/divTop share View and descriptionView/titleView share TextView, so a swapped pair
     * still compiles but binds the wrong views; keep argument order matching this list.
     */
    public SubscriptionWidgetBinding(LinearLayout rootView, View divBottom, View divTop,
            ConstraintLayout subscriptionContainer, TextView descriptionView, TextView titleView) {
        this.rootView = rootView;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.subscriptionContainer = subscriptionContainer;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
