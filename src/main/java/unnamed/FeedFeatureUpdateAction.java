/*
 * Callback that pushes a new item list to one widget of a feed fragment. It collects the views
 * still alive in the fragment's weakly referenced media list. It then takes the first view tagged
 * with a given feed feature class and, if that view is the matching widget type, calls its
 * updateItems. Kind 0 targets the video widget and every other kind targets the recent widget. It
 * returns Unit in all cases and does nothing when no match is found.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedFeatureUpdateAction implements Function0 {
    public final int kind;
    public final FeedFragment2 owner;
    public final List items;

    public FeedFeatureUpdateAction(FeedFragment2 owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        List targetItems = this.items;
        // Only 0 is singled out, so any non-zero kind takes the recent-widget branch.
        switch (this.kind) {
            case 0: {
                ArrayList pending = this.owner.pendingMedia;
                ArrayList views = new ArrayList();
                int numViews = pending.size();
                for (int i = 0; i < numViews; i++) {
                    WeakReference weakRef = (WeakReference) pending.get(i);
                    // References whose views have been garbage collected return null and are
                    // skipped, so only live views are searched.
                    View view = (View) weakRef.get();
                    if (view != null) {
                        views.add(view);
                    }
                }
                Object found = null;
                int count = views.size();
                for (int i = 0; i < count; i++) {
                    Object candidate = views.get(i);
                    // Only the first view tagged with the Video feature class is taken; later
                    // matches are ignored.
                    if (CommonUtils.hasTagOfClass((View) candidate, FeedFeature.Video.class)) {
                        found = candidate;
                        break;
                    }
                }
                // A tagged view that is not a FeedVideoWidget gives null, so the update is skipped
                // rather than failing a cast.
                FeedVideoWidget widget = found instanceof FeedVideoWidget ? (FeedVideoWidget) found : null;
                if (widget != null) {
                    int feedFeatureViewWrapperFlags = FeedVideoWidget.NO_FLAGS;
                    // The two flags are passed as true and false; their meaning is decided by the
                    // widget.
                    widget.updateItems(targetItems, true, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayList pending = this.owner.pendingMedia;
                ArrayList views = new ArrayList();
                int numViews = pending.size();
                for (int i = 0; i < numViews; i++) {
                    WeakReference weakRef = (WeakReference) pending.get(i);
                    View view = (View) weakRef.get();
                    if (view != null) {
                        views.add(view);
                    }
                }
                Object found = null;
                int count = views.size();
                for (int i = 0; i < count; i++) {
                    Object candidate = views.get(i);
                    // Same search as the video branch, but matching the Recent feature tag.
                    if (CommonUtils.hasTagOfClass((View) candidate, FeedFeature.Recent.class)) {
                        found = candidate;
                        break;
                    }
                }
                RecentFeedWidget widget = found instanceof RecentFeedWidget ? (RecentFeedWidget) found : null;
                if (widget != null) {
                    // The recent widget takes just the list, with no extra flags.
                    widget.updateItems(targetItems);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
