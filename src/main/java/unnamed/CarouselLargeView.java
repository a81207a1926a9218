/*
 * Shows a horizontal carousel of large feed items that pages one item at a time. setup fills the
 * title, description and dividers from the feature, then builds a FeedAdapter over a copy of the
 * items and a horizontal LinearLayoutManager with snap, spacing and a scroll listener.
 * updateVisibleItems works out the window of fully visible positions and, only when it changes,
 * notifies every item with a payload saying whether it is inside. Attaching rebinds adapter and
 * layout manager and refreshes; detaching marks every item outside, forgets the window and unbinds
 * both. Item clicks go to the widget listener together with the carousel.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.CarouselLargeFeedFeature;
import com.norrebex.gradient.photo.model.FeedDelimiter;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ranges.IntRange;

public final class CarouselLargeView extends LinearLayout implements CarouselItemClickListener {
    public final CarouselBinding binding;
    public FeedFeature.CarouselLarge carousel;
    public FeedAdapter adapter;
    public LinearLayoutManager layoutManager;
    public CarouselItemListener widgetListener;
    /**
     * Created on the first getBitmapCache call with the argument 20; mode NONE does no locking, so
     * first access must come from a single thread.
     */
    public final Lazy bitmapCacheLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));
    /**
     * A value of -1 on both bounds means no window is recorded; updateVisibleItems compares
     * against these to skip repeat notifications, and detaching resets them so the next attach
     * notifies again.
     */
    public int firstVisible = -1;
    public int lastVisible = -1;

    public CarouselLargeView(Context context) {
        super(context, null, 0);
        LayoutInflater from = LayoutInflater.from(context);
        this.binding = CarouselBinding.inflate(from, this);
    }

    public static void refreshVisibleItems(CarouselLargeView view) {
        setup$lambda$0(view);
    }

    private final CarouselBinding getBinding() {
        CarouselBinding carouselBinding = this.binding;
        carouselBinding.getClass();
        return carouselBinding;
    }

    private final BitmapCache getBitmapCache() {
        return (BitmapCache) this.bitmapCacheLazy.getValue();
    }

    private static final void setup$lambda$0(CarouselLargeView view) {
        view.updateVisibleItems();
    }

    @Override // unnamed.CarouselItemClickListener
    public final void onCarouselItemClick(CarouselItem item) {
        FeedFeature.CarouselLarge carouselLarge = this.carousel;
        if (carouselLarge != null) {
            CarouselItemListener listener = this.widgetListener;
            if (listener != null) {
                listener.onItemClicked(carouselLarge, item);
            }
        }
    }

    /**
     * Start is the first completely visible position, falling back to the last completely visible
     * one, then to the first partly visible one, which then also serves as end. Example: 2 partly,
     * 3 fully and 4 partly visible gives start 2, preferred 3, end 3, so the window is [3,3]; with
     * only 2 and 3 partly visible both complete lookups return -1 and the window becomes [2,2].
     */
    public final void updateVisibleItems() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int start = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : -1;
        LinearLayoutManager linearLayoutManager2 = this.layoutManager;
        int preferredStart = linearLayoutManager2 != null ? linearLayoutManager2.findFirstCompletelyVisibleItemPosition() : -1;
        LinearLayoutManager linearLayoutManager3 = this.layoutManager;
        int end = linearLayoutManager3 != null ? linearLayoutManager3.findLastCompletelyVisibleItemPosition() : -1;
        // All three lookups are -1 when there is no layout manager or no laid-out child, and then
        // nothing changes.
        if (preferredStart != -1 || start != -1) {
            if (preferredStart == -1 && end == -1) {
                end = start;
            } else if (preferredStart == -1) {
                start = end;
            } else {
                start = preferredStart;
            }
            // Only a changed window triggers notifications, so scroll callbacks that leave the
            // same items visible do no work.
            if (start != this.firstVisible || end != this.lastVisible) {
                this.firstVisible = start;
                this.lastVisible = end;
                if (start != -1 && end != -1) {
                    FeedFeature.CarouselLarge carouselLarge = this.carousel;
                    if (carouselLarge != null) {
                        CarouselLargeFeedFeature feature;
                        List<CarouselItem> items;
                        IntRange range;
                        if ((feature = carouselLarge.getFeature()) != null && (items = feature.getItems()) != null) {
                            // Indices span the feature's item list; an empty list gives an empty
                            // range and skips the loop, while a missing feature or list falls back
                            // to index 0 alone.
                            range = ArrayUtils.indicesOf((Collection) items);
                        } else {
                            range = new IntRange(0, 0);
                        }
                        int index = range.getFirst();
                        int last = range.getLast();
                        // Items inside the visible window get state 1, all others state 0.
                        if (index <= last) {
                            while (true) {
                                if (start <= index && index <= end) {
                                    FeedAdapter feedAdapter = this.adapter;
                                    if (feedAdapter != null) {
                                        feedAdapter.notifyItemChanged(index, 1);
                                    }
                                } else {
                                    FeedAdapter feedAdapter2 = this.adapter;
                                    if (feedAdapter2 != null) {
                                        feedAdapter2.notifyItemChanged(index, 0);
                                    }
                                }
                                if (index == last) {
                                    return;
                                }
                                index++;
                            }
                        }
                    }
                }
            }
        }
    }

    public final CarouselItemListener getOnLargeCarouselItemWidgetListener() {
        return this.widgetListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores what onDetachedFromWindow cleared; the refresh is posted to run after the
        // current attach pass, and because the window was reset to -1 it notifies every item
        // again.
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setLayoutManager(this.layoutManager);
        post(() -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            updateVisibleItems();
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every item gets payload 0, the outside-window state, using the same range rules as
        // updateVisibleItems.
        FeedFeature.CarouselLarge carouselLarge = this.carousel;
        if (carouselLarge != null) {
            CarouselLargeFeedFeature feature = carouselLarge.getFeature();
            List<CarouselItem> items;
            IntRange range;
            if (feature != null && (items = feature.getItems()) != null) {
                range = ArrayUtils.indicesOf((Collection) items);
            } else {
                range = new IntRange(0, 0);
            }
            int index = range.getFirst();
            int last = range.getLast();
            if (index <= last) {
                while (true) {
                    FeedAdapter feedAdapter = this.adapter;
                    if (feedAdapter != null) {
                        feedAdapter.notifyItemChanged(index, 0);
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        this.firstVisible = -1;
        this.lastVisible = -1;
        // Unbinding lets the RecyclerView drop its item views while detached; onAttachedToWindow
        // puts both back from the fields.
        getBinding().recyclerView.setAdapter(null);
        getBinding().recyclerView.setLayoutManager(null);
    }

    public final void setOnLargeCarouselItemWidgetListener(CarouselItemListener carouselItemListener) {
        this.widgetListener = carouselItemListener;
    }

    /**
     * Expects getFeature() and its title to be non-null, since both are dereferenced without
     * checks.
     */
    public final void setup(final FeedFeature.CarouselLarge carousel) {
        this.carousel = carousel;
        String title = carousel.getFeature().getTitle(getContext());
        // An empty title hides the whole title layout, icon included; otherwise the icon follows
        // getShowIcon.
        if (title.length() > 0) {
            getBinding().titleView.setVisibility(View.VISIBLE);
            getBinding().titleView.setText(title);
            getBinding().titleIcon.setVisibility(carousel.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            getBinding().titleLayout.setVisibility(View.GONE);
        }
        String description = carousel.getFeature().getDescription(getContext());
        if (description != null && description.length() != 0) {
            getBinding().descriptionView.setVisibility(View.VISIBLE);
            getBinding().descriptionView.setText(description);
        } else {
            getBinding().descriptionView.setVisibility(View.GONE);
        }
        FeedDelimiter delimiter = carousel.getFeature().getDelimiter();
        // TOP and BOTTOM each show one divider and leave the other as it was; any other value
        // hides both.
        switch (delimiter) {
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
        final Context context = getContext();
        final List<CarouselItem> list = carousel.getFeature().getItems();
        final int item_feed_popular = LayoutResourceIds.item_feed_popular;
        // The adapter works on its own copy of the items, while notification indices come from the
        // feature's list, so both must keep the same length.
        final ArrayList itemsCopy = ListUtils.copyToArrayList((Collection) list);
        final BitmapCache bitmapCache = getBitmapCache();
        // The adapter holds this view only weakly, so it does not keep the view alive.
        final WeakReference weakReference = new WeakReference(this);
        this.adapter = new FeedAdapter(context, item_feed_popular, itemsCopy, bitmapCache, weakReference);
        getContext();
        this.layoutManager = new LinearLayoutManager(getContext(), 0, false);
        // Up to 20 off-screen item views stay bound and 20 more are pooled for the view type equal
        // to the item layout id, the same count as the bitmap cache.
        getBinding().recyclerView.setItemViewCacheSize(20);
        getBinding().recyclerView.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_feed_popular, 20);
        getBinding().recyclerView.setLayoutManager(this.layoutManager);
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        RecyclerViewUtils.configure(getBinding().recyclerView);
        getBinding().recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(8), DensityUtils.dpToPx(0), 24, 0, true, false));
        // The snap helper settles each fling on a single item at the center.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(getBinding().recyclerView);
        getBinding().recyclerView.addOnScrollListener(new ScrollDispatcher(5, this));
        // Posted because before the first layout pass the visible-position lookups return -1.
        post(this::updateVisibleItems);
    }
}
