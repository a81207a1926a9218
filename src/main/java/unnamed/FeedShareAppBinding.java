package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of feed_share_app_widget: the two delimiters, the share container (the button the
 * widget listens on) and the title.
 */
public final class FeedShareAppBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View bottomDelimiter;
    public final View topDelimiter;
    public final ConstraintLayout shareButton;
    public final TextView title;

    public FeedShareAppBinding(LinearLayout rootView, View bottomDelimiter, View topDelimiter,
            ConstraintLayout shareButton, TextView title) {
        this.rootView = rootView;
        this.bottomDelimiter = bottomDelimiter;
        this.topDelimiter = topDelimiter;
        this.shareButton = shareButton;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
