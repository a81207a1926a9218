/*
 * A horizontal strip showing a recent-feed section. The constructor inflates its layout, looks up
 * every required child view and fails by naming the first missing one, then wires a RecyclerView
 * with an adapter, a horizontal layout manager and a bitmap cache. setup fills the title,
 * description and dividers from a FeedFeature.Recent, while updateItems replaces the adapter's
 * rows and hides the whole widget while the list is empty. The adapter and layout manager are
 * detached from the RecyclerView when the widget leaves the window and attached again when it
 * returns.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.RecentFeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class RecentFeedWidget extends LinearLayout {
    public RecentWidgetListener recentWidgetListener;
    /**
     * Holds the last feature passed to setup.
     */
    public FeedFeature.Recent recentFeature;
    public final RecentFeedAdapter adapter;
    public final LinearLayoutManager layoutManager;

    /**
     * Built on first access, which the constructor triggers when it creates the adapter. NONE mode
     * does no locking, so this lazy must only be read from one thread.
     */
    public final Lazy bitmapCacheLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));
    public final RecentWidgetBinding binding;

    private RecentWidgetBinding getBinding() {
        return this.binding;
    }

    private BitmapCache getBitmapCache() {
        return (BitmapCache) this.bitmapCacheLazy.getValue();
    }

    public void updateItems(List items) {
        View root = this.getBinding().root;
        // An empty list hides the whole widget with GONE, so it takes no space, and any items show
        // it again.
        root.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);

        RecentFeedAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            List copy = ListUtils.toList((Iterable) items);
            // The adapter's own list is refilled in place, and notifyDataSetChanged then rebinds
            // every row, even if only a few changed.
            ArrayList adapterItems = currentAdapter.items;
            adapterItems.clear();
            adapterItems.addAll(copy);
            currentAdapter.notifyDataSetChanged();
        }
    }

    public RecentWidgetListener getOnRecentWidgetListener() {
        return this.recentWidgetListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the adapter and layout manager that onDetachedFromWindow cleared. On the first
        // attach they are the same objects the constructor already set.
        this.getBinding().recyclerRecent.setAdapter(this.adapter);
        this.getBinding().recyclerRecent.setLayoutManager(this.layoutManager);
        // The posted task runs later from the view's message queue, after this attach has
        // finished.
        this.post(new DispatchRunnable11(27, this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the adapter and layout manager while detached lets the RecyclerView release its
        // child views; onAttachedToWindow sets them back.
        this.getBinding().recyclerRecent.setAdapter(null);
        this.getBinding().recyclerRecent.setLayoutManager(null);
    }

    public void setOnRecentWidgetListener(RecentWidgetListener listener) {
        this.recentWidgetListener = listener;
    }

    public void setup(FeedFeature.Recent feature) {
        this.recentFeature = feature;
        RecentFeedFeature recentFeed = feature.getFeature();
        String title = recentFeed.getTitle(this.getContext());
        // The title is shown only when it is non-empty; otherwise its view is hidden with GONE.
        if (title.length() > 0) {
            this.getBinding().titleRecent.setVisibility(View.VISIBLE);
            this.getBinding().titleRecent.setText(title);
        } else {
            this.getBinding().titleRecent.setVisibility(View.GONE);
        }

        String description = feature.getFeature().getDescription(this.getContext());
        // A null or empty description hides its view.
        if (description != null && description.length() != 0) {
            this.getBinding().descriptionRecent.setVisibility(View.VISIBLE);
            this.getBinding().descriptionRecent.setText(description);
        } else {
            this.getBinding().descriptionRecent.setVisibility(View.GONE);
        }

        // TOP and BOTTOM only make their own divider visible and leave the other divider as it
        // was, while any other delimiter hides both.
        switch (feature.getFeature().getDelimiter()) {
            case TOP:
                getBinding().divTop.setVisibility(View.VISIBLE);
                break;
            case BOTTOM:
                getBinding().divBottom.setVisibility(View.VISIBLE);
                break;
            default:
                getBinding().divTop.setVisibility(View.GONE);
                getBinding().divBottom.setVisibility(View.GONE);
                break;
        }
    }

    public RecentFeedWidget(final Context context) {
        super(context, null, 0);
        // Inflating with this as parent but attachToRoot false gives the root LinearLayout params,
        // and addView then makes it this widget's child.
        View rootView = LayoutInflater.from(context).inflate(LayoutResourceIds.feed_recent_widget, this, false);
        addView(rootView);
        // id always holds the last id looked up, so when a lookup returns null the failure message
        // names that missing view.
        int id = ViewIds.descriptionRecent;
        TextView descriptionRecent = (TextView) ViewFinder.find(id, rootView);
        if (descriptionRecent != null) {
            id = ViewIds.divBottom;
            View divBottom = ViewFinder.find(id, rootView);
            if (divBottom != null) {
                id = ViewIds.divTop;
                View divTop = ViewFinder.find(id, rootView);
                if (divTop != null) {
                    id = ViewIds.recyclerRecent;
                    RecyclerView recyclerRecent = (RecyclerView) ViewFinder.find(id, rootView);
                    if (recyclerRecent != null) {
                        id = ViewIds.titleRecent;
                        TextView titleRecent = (TextView) ViewFinder.find(id, rootView);
                        if (titleRecent != null) {
                            this.binding = new RecentWidgetBinding((LinearLayout) rootView, descriptionRecent, divBottom, divTop, recyclerRecent, titleRecent);
                            View root = this.getBinding().root;
                            // Stays hidden until updateItems receives a non-empty list.
                            root.setVisibility(View.GONE);

                            // The adapter starts with an empty list and holds the widget only
                            // through a WeakReference, so the adapter alone does not keep the
                            // widget reachable.
                            this.adapter = new RecentFeedAdapter(new ArrayList(), this.getBitmapCache(), new WeakReference(this));
                            getContext();
                            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is
                            // not reversed.
                            this.layoutManager = new LinearLayoutManager(getContext(), 0, false);
                            // The recycled view pool keeps up to 20 spare holders for view type
                            // LayoutResourceIds.item_feed_demo.
                            this.getBinding().recyclerRecent.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_feed_demo, 20);
                            this.getBinding().recyclerRecent.setLayoutManager(this.layoutManager);
                            this.getBinding().recyclerRecent.setAdapter(this.adapter);
                            // With nested scrolling off, the horizontal list does not pass scroll
                            // deltas to a scrolling parent.
                            this.getBinding().recyclerRecent.setNestedScrollingEnabled(false);
                            RecyclerViewUtils.configure(this.getBinding().recyclerRecent);
                            this.getBinding().recyclerRecent.addItemDecoration(new SpacingDecoration(DensityUtils.toPx(8), DensityUtils.toPx(0), 28, 0, false, false));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        throw null;
    }
}
