package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * Custom view for coping with feed share app widget content.
 */
public final class FeedShareAppWidget extends LinearLayout {

    /**
     * Listener for callback on user actions.
     */
    public ShareAppListener listener;

    /**
     * Current share app model.
     */
    public FeedFeature.ShareApp shareApp;

    /**
     * View binding reference.
     */
    public final FeedShareAppBinding binding;

    /**
     * Inflates the layout, attaches it, then binds the required children. The constructor either
     * finishes with binding set or throws.
     */
    public FeedShareAppWidget(final Context context) {
        super(context, null, 0);
        // Inflated without attaching so that the returned root is the layout's own LinearLayout,
        // which is cast when the binding is built, and is then added by hand.
        final View view = LayoutInflater.from(context).inflate(R.layout.feed_share_app_widget, this, false);
        addView(view);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.divBottom;
        View bottomDelimiter = ViewFinder.findChildViewById(id, view);
        if (bottomDelimiter != null) {
            id = R.id.divTop;
            View topDelimiter = ViewFinder.findChildViewById(id, view);
            if (topDelimiter != null) {
                id = R.id.share_container;
                ConstraintLayout shareContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                if (shareContainer != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(id, view);
                    if (title != null) {
                        binding = new FeedShareAppBinding((LinearLayout) view, bottomDelimiter, topDelimiter,
                                shareContainer, title);
                        ViewAnimations.clipToRoundedOutline(getBinding().shareButton, DensityUtils.dpToPx(14f));
                        // The model and listener are read at click time, so later calls to setup
                        // or setOnShareAppWidgetListener take effect without registering again. A
                        // click does nothing until both are set.
                        getBinding().shareButton.setOnClickListener(v -> {
                            final FeedFeature.ShareApp shareModel = shareApp;
                            final ShareAppListener shareModelListener = listener;

                            if (shareModel != null && shareModelListener != null) { shareModelListener.onShareAppClicked(shareModel); }
                        });
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that child's id.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // throw null raises a NullPointerException, so the constructor can never complete with
        // binding unassigned.
        throw null;
    }

    /**
     * @return current listener that is notified when the share container is clicked.
     */
    public ShareAppListener getOnShareAppWidgetListener() {
        return listener;
    }

    /**
     * Set the current share app listener. If it set to a non-null value,
     * the listener begins to receive callback from current view state.
     * If you don't want the item to receive callback, please set this to null.
     *
     * @param listener the new share app listener, or null to remove it
     */
    public void setOnShareAppWidgetListener(final ShareAppListener listener) {
        this.listener = listener;
    }

    /**
     * Setup widget to display the content provided from {@link FeedFeature.ShareApp}.
     *
     * @param settingsItem share app feed item to display.
     */
    public void setup(final FeedFeature.ShareApp settingsItem) {
        this.shareApp = settingsItem;

        final String title = settingsItem.getFeature().getTitle(getContext());
        // The title must be non-null. An empty title hides the view instead of showing blank
        // space.
        if (title.length() > 0) {
            getBinding().title.setVisibility(VISIBLE);
            getBinding().title.setText(title);
        } else {
            getBinding().title.setVisibility(GONE);
        }

        // TOP and BOTTOM make their own divider visible and hide the other one.
        // Only other values hide both.
        switch (settingsItem.getFeature().getDelimiter()) {
            case TOP:
                getBinding().topDelimiter.setVisibility(VISIBLE);
                getBinding().bottomDelimiter.setVisibility(GONE);
                break;
            case BOTTOM:
                getBinding().bottomDelimiter.setVisibility(VISIBLE);
                getBinding().topDelimiter.setVisibility(GONE);
                break;
            default:
                getBinding().topDelimiter.setVisibility(GONE);
                getBinding().bottomDelimiter.setVisibility(GONE);
                break;
        }
    }

    /**
     * Get the reference to the binding object.
     *
     * @return reference to the view elements from the layout.
     */
    private FeedShareAppBinding getBinding() {
        return binding;
    }
}
