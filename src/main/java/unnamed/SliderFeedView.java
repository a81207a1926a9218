/*
 * Horizontal carousel section of a feed. setup fills the title, description and dividers from a
 * Slider feature, then builds a FeedAdapter and a horizontal LinearLayoutManager and wires them
 * into a paging RecyclerView. updateItemVisibility works out which item range is on screen and,
 * only when that range changes, notifies each item with payload 1 if it is inside the range and 0
 * if it is outside. The last reported range is kept in firstVisiblePosition and
 * lastVisiblePosition. Detaching marks every item 0, resets the range and unhooks adapter and
 * layout manager, and attaching hooks them back. setup must run before visibility updates do
 * anything.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedDelimiter;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.SliderFeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ranges.IntRange;

public final class SliderFeedView extends LinearLayout implements CarouselItemClickListener {
    /**
     * LazyThreadSafetyMode.NONE means no locking: the cache is constructed with 20 on the first
     * getBitmapCache call and then shared with each adapter that setup builds.
     */
    public final Lazy bitmapCache = LazyFactory.lazy(LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));

    /**
     * Null until setup runs; clicks and visibility updates do nothing while it is null.
     */
    public FeedFeature.Slider slider;

    public FeedAdapter adapter;
    public LinearLayoutManager layoutManager;

    public final CarouselBinding binding;
    public SliderItemWidgetListener listener;
    /**
     * The last range reported to the adapter; NO_POSITION (-1) before the first report and again
     * after detach.
     */
    public int firstVisiblePosition = RecyclerView.NO_POSITION;
    public int lastVisiblePosition = RecyclerView.NO_POSITION;

    private final CarouselBinding getBinding() {
        return binding;
    }

    private final BitmapCache getBitmapCache() {
        return (BitmapCache) bitmapCache.getValue();
    }

    public SliderFeedView(Context context) {
        super(context, null, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = CarouselBinding.inflate(inflater, this);
    }

    /**
     * Static route to updateItemVisibility for code that holds only the view.
     */
    public static void dispatchVisibilityUpdate(SliderFeedView view) {
        setup$lambda$0(view);
    }

    @Override
    public final void onCarouselItemClick(CarouselItem item) {
        FeedFeature.Slider slider = this.slider;
        SliderItemWidgetListener listener = this.listener;
        // A click is dropped unless both a slider and a listener are set.
        if (slider == null || listener == null) {
            return;
        }
        listener.onSliderItemClicked(slider, item);
    }

    public final void updateItemVisibility() {
        int firstCompletellyVisiblePosition;
        LinearLayoutManager firstManager = this.layoutManager;
        if (firstManager != null) {
            // Holds findFirstVisibleItemPosition, the first item with any part on screen, whatever
            // the variable name says.
            firstCompletellyVisiblePosition = firstManager.findFirstVisibleItemPosition();
        } else {
            firstCompletellyVisiblePosition = RecyclerView.NO_POSITION;
        }

        int firstVisiblePosition;
        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager != null) {
            // Holds findFirstCompletelyVisibleItemPosition, the first item shown in full.
            firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        } else {
            firstVisiblePosition = RecyclerView.NO_POSITION;
        }

        int lastCompletellyVisiblePosition;
        LinearLayoutManager lastManager = this.layoutManager;
        if (lastManager != null) {
            lastCompletellyVisiblePosition = lastManager.findLastCompletelyVisibleItemPosition();
        } else {
            lastCompletellyVisiblePosition = RecyclerView.NO_POSITION;
        }

        int rangeStart;
        int rangeEnd;
        // With neither a partly nor a fully visible first item, nothing is reported. If no item is
        // fully visible, the single partly visible first item becomes the range; for example,
        // mid-swipe between items 2 and 3 gives 2..2. Otherwise the range runs from the first to
        // the last fully visible item.
        if (firstVisiblePosition != -1 || firstCompletellyVisiblePosition != -1) {
            if (firstVisiblePosition == -1 && lastCompletellyVisiblePosition == -1) {
                rangeStart = firstCompletellyVisiblePosition;
                rangeEnd = firstCompletellyVisiblePosition;
            } else if (firstVisiblePosition == -1) {
                rangeStart = lastCompletellyVisiblePosition;
                rangeEnd = lastCompletellyVisiblePosition;
            } else {
                rangeStart = firstVisiblePosition;
                rangeEnd = lastCompletellyVisiblePosition;
            }

            // The new range is stored before any notification, so repeated scroll callbacks with
            // an unchanged range cost nothing.
            if (rangeStart != this.firstVisiblePosition || rangeEnd != this.lastVisiblePosition) {
                this.firstVisiblePosition = rangeStart;
                this.lastVisiblePosition = rangeEnd;
                if (rangeStart != -1 && rangeEnd != -1) {
                    FeedFeature.Slider slider = this.slider;
                    if (slider != null) {
                        SliderFeedFeature feature;
                        List<CarouselItem> items;
                        IntRange indices;
                        if ((feature = slider.getFeature()) != null && (items = feature.getItems()) != null) {
                            indices = ArrayUtils.indicesOf((Collection) items);
                        } else {
                            // Without a feature or item list the range falls back to the single
                            // index 0, so item 0 is still notified.
                            indices = new IntRange(0, 0);
                        }
                        int position = indices.getFirst();
                        int last = indices.getLast();
                        if (position <= last) {
                            while (true) {
                                // Example: range 1..2 over four items sends payloads 0, 1, 1, 0
                                // for positions 0 to 3.
                                if (rangeStart <= position && position <= rangeEnd) {
                                    RecyclerAdapter adapter = this.adapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(position, 1);
                                    }
                                } else {
                                    RecyclerAdapter adapter = this.adapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(position, 0);
                                    }
                                }
                                if (position == last) {
                                    // Leaves the whole method once the last index has been
                                    // notified.
                                    return;
                                }
                                position++;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void setup(final FeedFeature.Slider feedSlider) {
        this.slider = feedSlider;
        SliderFeedFeature feature = feedSlider.getFeature();
        Context context = this.getContext();
        String title = feature.getTitle(context);
        // A non-empty title shows the title text and shows or hides its icon by getShowIcon; an
        // empty title hides the whole title layout. The title must not be null.
        if (title.length() > 0) {
            getBinding().titleView.setVisibility(View.VISIBLE);
            getBinding().titleView.setText(title);
            getBinding().titleIcon.setVisibility(feedSlider.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            getBinding().titleLayout.setVisibility(View.GONE);
        }

        feature = feedSlider.getFeature();
        context = this.getContext();
        String subtitle = feature.getDescription(context);
        // A null or empty description hides the description view.
        if (subtitle != null && subtitle.length() != 0) {
            getBinding().descriptionView.setVisibility(View.VISIBLE);
            getBinding().descriptionView.setText(subtitle);
        } else {
            getBinding().descriptionView.setVisibility(View.GONE);
        }

        FeedDelimiter delimiter = feedSlider.getFeature().getDelimiter();
        // TOP shows only the top divider and BOTTOM only the bottom one, leaving the other
        // divider's visibility as it was; any other delimiter hides both.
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

        List<CarouselItem> items = feedSlider.getFeature().getItems();
        context = this.getContext();
        int itemFeedSlider = LayoutResourceIds.item_feed_slider;
        ArrayList arrayListItems = ListUtils.copyToArrayList((Collection) items);
        BitmapCache bitmapCacheRef = this.getBitmapCache();
        // The adapter reaches this view only through a WeakReference, so the adapter does not keep
        // the view reachable.
        WeakReference reference = new WeakReference<>(this);
        this.adapter = new FeedAdapter(context, itemFeedSlider, arrayListItems, bitmapCacheRef, reference);
        this.getContext();
        // Orientation 0 is horizontal, not reversed.
        this.layoutManager = new LinearLayoutManager(getContext(), 0, false);
        this.getBinding().recyclerView.setItemViewCacheSize(20);
        this.getBinding().recyclerView.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_feed_slider, 20);
        this.getBinding().recyclerView.setLayoutManager(this.layoutManager);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        // Scrolling inside this carousel does not drive an enclosing scrolling parent.
        this.getBinding().recyclerView.setNestedScrollingEnabled(false);
        RecyclerViewUtils.configure(this.getBinding().recyclerView);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        int spacing = DimensionUtils.dpToPx(8);
        int edgeSpacing = DimensionUtils.dpToPx(0);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing, edgeSpacing, 24, 0, true, false));
        // PagerSnapHelper settles each scroll or fling on a single item.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(this.getBinding().recyclerView);
        this.getBinding().recyclerView.addOnScrollListener(new ScrollDispatcher(15, this));
        post(new DelayedTaskRunner(this, 1));
    }

    private static final void setup$lambda$0(SliderFeedView view) {
        view.updateItemVisibility();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the adapter and layout manager that onDetachedFromWindow removed; before setup
        // both are null.
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        post(new DelayedTaskRunner(this, 0));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mark all items as not visible
        FeedFeature.Slider slider = this.slider;
        if (slider != null) {
            SliderFeedFeature feature = slider.getFeature();
            List<CarouselItem> items;
            IntRange indices;
            if (feature != null && (items = feature.getItems()) != null) {
                indices = ArrayUtils.indicesOf((Collection) items);
            } else {
                indices = new IntRange(0, 0);
            }
            int position = indices.getFirst();
            int last = indices.getLast();
            if (position <= last) {
                while (true) {
                    RecyclerAdapter adapter = this.adapter;
                    if (adapter != null) {
                        // Notifications go out while the adapter is still attached, before it is
                        // removed below.
                        adapter.notifyItemChanged(position, 0);
                    }
                    if (position == last) {
                        break;
                    }
                    position++;
                }
            }
        }

        // Resetting to NO_POSITION makes the next updateItemVisibility after reattach see a change
        // and notify again, even for the same range.
        this.firstVisiblePosition = RecyclerView.NO_POSITION;
        this.lastVisiblePosition = RecyclerView.NO_POSITION;
        // Unhooking both lets onAttachedToWindow attach the same adapter and layout manager again.
        getBinding().recyclerView.setAdapter(null);
        getBinding().recyclerView.setLayoutManager(null);
    }

    public final SliderItemWidgetListener getOnSliderItemWidgetListener() {
        return this.listener;
    }

    public final void setOnSliderItemWidgetListener(SliderItemWidgetListener listener) {
        this.listener = listener;
    }
}
