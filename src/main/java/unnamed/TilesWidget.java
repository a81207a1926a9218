/*
 * Shows a feed section of carousel items as a two-column grid, with an optional title row, a
 * description and a top or bottom divider. The constructor inflates the layout and gathers its
 * child views into a binding, failing if any of them is missing. bind fills the text views from
 * the feature, then builds a fresh adapter and grid layout manager for the recycler, sharing one
 * lazily created bitmap cache. The adapter and layout manager are kept in fields so that detaching
 * from the window can unhook them from the recycler and reattaching can restore them.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.TilesFeedFeature;

import java.lang.ref.WeakReference;
import java.util.List;

public final class TilesWidget extends LinearLayout {
    /**
     * Created on first use with no locking (thread-safety mode NONE), so it must only be read from
     * one thread; every adapter that bind builds gets this same cache.
     */
    public final Lazy bitmapCacheLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));
    public CarouselListener onTilesWidgetListener;
    /**
     * Both stay null until bind runs, and onAttachedToWindow hands them to the recycler, so
     * attaching before bind sets a null adapter.
     */
    public GridLayoutManager layoutManager;
    public CarouselViewModel adapter;
    public FeedFeature.Tiles tiles;
    public final FeedTilesWidgetBinding binding;

    public TilesWidget(Context context) {
        super(context, null, 0);
        // Inflated with attachToRoot false and then added by hand, so root is the layout's own top
        // view, which is later cast to LinearLayout for the binding.
        View root = LayoutInflater.from(context).inflate(LayoutResourceIds.feed_tiles_widget, this, false);
        this.addView(root);
        // Look up every child view of the layout; a missing one is a fatal error.
        int id = ViewIds7.description;
        TextView description = (TextView) ViewFinder.findChildViewById(id, root);
        if (description != null) {
            id = ViewIds7.divBottom;
            View divBottom = ViewFinder.findChildViewById(id, root);
            if (divBottom != null) {
                id = ViewIds7.divTop;
                View divTop = ViewFinder.findChildViewById(id, root);
                if (divTop != null) {
                    id = ViewIds7.recycler;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(id, root);
                    if (recycler != null) {
                        id = ViewIds7.title;
                        ConstraintLayout title = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                        if (title != null) {
                            id = ViewIds7.titleIcon;
                            ImageView titleIcon = (ImageView) ViewFinder.findChildViewById(id, root);
                            if (titleIcon != null) {
                                id = ViewIds7.titleTiles;
                                TextView titleTiles = (TextView) ViewFinder.findChildViewById(id, root);
                                if (titleTiles != null) {
                                    this.binding = new FeedTilesWidgetBinding(divBottom, divTop, titleIcon, (LinearLayout) root, description, titleTiles, title, recycler);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the throw null ends this path, so the
        // constructor never returns with the final binding field unassigned.
        String resourceName = root.getResources().getResourceName(id);
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        throw null;
    }

    public final void bind(FeedFeature.Tiles feature, boolean showTitle) {
        this.tiles = feature;
        TilesFeedFeature data;
        String title = (data = feature.getFeature()).getTitle(getContext());
        // The title row shows only when the title is non-empty and the caller asks for it; 0 is
        // View.VISIBLE and 8 is View.GONE, and the icon follows the feature's showIcon flag.
        if (title.length() > 0 && showTitle) {
            this.getBinding().titleTiles.setVisibility(0);
            this.getBinding().titleTiles.setText(title);
            this.getBinding().titleIcon.setVisibility(feature.getFeature().getShowIcon() ? 0 : 8);
        } else {
            this.getBinding().title.setVisibility(8);
        }

        String description;
        // data is reassigned here to the same feature object and is reused by the delimiter switch
        // below; a null or empty description hides the view.
        if ((description = (data = feature.getFeature()).getDescription(this.getContext())) != null && description.length() != 0) {
            this.getBinding().description.setVisibility(0);
            this.getBinding().description.setText(description);
        } else {
            this.getBinding().description.setVisibility(8);
        }

        // TOP and BOTTOM each make only their own divider visible, while any other delimiter hides
        // both.
        switch (data.getDelimiter()) {
            case TOP:
                this.getBinding().divTop.setVisibility(0);
                break;
            case BOTTOM:
                this.getBinding().divBottom.setVisibility(0);
                break;
            default:
                this.getBinding().divTop.setVisibility(8);
                this.getBinding().divBottom.setVisibility(8);
        }

        List<CarouselItem> items = feature.getFeature().getItems();
        // The items are copied into a mutable list, and the adapter reaches this widget only
        // through a weak reference.
        this.adapter = new CarouselViewModel(CollectionUtils.toMutableList(items), this.getBitmapCache(), new WeakReference<>(this));
        // Two spans per row; the span lookup decides how many spans each item takes.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new TilesSpanSizeLookup(this, manager));
        this.layoutManager = manager;
        // Pool limits per view type: at most one spare large tile and twenty regular tiles are
        // kept for reuse.
        this.getBinding().recycler.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_tile_large, 1);
        this.getBinding().recycler.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_tile, 20);
        this.getBinding().recycler.setLayoutManager(this.layoutManager);
        this.getBinding().recycler.setAdapter(this.adapter);
        // Nested scrolling is turned off, and the size is declared fixed, so changes to the
        // adapter's contents do not make the recycler re-measure itself.
        this.getBinding().recycler.setNestedScrollingEnabled(false);
        this.getBinding().recycler.setHasFixedSize(true);
        RecyclerViewUtils.configure(this.getBinding().recycler);
    }

    private final FeedTilesWidgetBinding getBinding() {
        return this.binding;
    }

    private final BitmapCache getBitmapCache() {
        return (BitmapCache) this.bitmapCacheLazy.getValue();
    }

    public final CarouselListener getOnTilesWidgetListener() {
        return this.onTilesWidgetListener;
    }

    public final void setOnTilesWidgetListener(CarouselListener listener) {
        this.onTilesWidgetListener = listener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores what onDetachedFromWindow removed, then posts a TaskDispatcher to this view's
        // message queue, so it runs later on the UI thread.
        this.getBinding().recycler.setAdapter(this.adapter);
        this.getBinding().recycler.setLayoutManager(this.layoutManager);
        this.post(new TaskDispatcher(16, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the adapter and layout manager lets the recycler release its item views while
        // detached; the fields still hold them for reattachment.
        this.getBinding().recycler.setAdapter(null);
        this.getBinding().recycler.setLayoutManager(null);
    }
}
