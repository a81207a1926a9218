/*
 * Shows one square-item feed carousel as a horizontal, page-snapping RecyclerView under a title, a
 * description and optional divider lines. setup stores the feature, builds the adapter and layout
 * manager, and posts a first visibility pass. updateVisibleItems works out which positions are on
 * screen and sends each item a change payload: 1 if it is in view, 0 if not. The last range it
 * sent is stored, so an unchanged range sends nothing. Detaching sends 0 to every item and resets
 * that range, and attaching restores the adapter and posts a new pass. Item clicks go to the
 * selection listener together with the carousel.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.CarouselSquareFeedFeature;
import com.norrebex.gradient.photo.model.FeedDelimiter;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ranges.IntRange;

public final class SquareCarouselView extends LinearLayout implements CarouselItemClickListener {

    /**
     * Created in setup and null before it, so every use checks it first.
     */
    public FeedAdapter recyclerAdapter;
    public LinearLayoutManager layoutManager;
    public final CarouselBinding binding;

    public SquareCarouselSelectionListener selectionListener;
    public FeedFeature.CarouselSquare carouselSquare;

    /**
     * The range last sent by updateVisibleItems. -1 means nothing has been sent yet.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;

    private final CarouselBinding getBinding() {

        CarouselBinding squarebinding = binding;
        squarebinding.getClass();
        return squarebinding;
    }

    private final BitmapCache getBitmapCache() {

        return (BitmapCache) this.bitmapCacheLazy.getValue();
    }

    /**
     * Forwards a tapped item only when setup has stored a carousel and a listener is set.
     * Otherwise the click is dropped. A null model throws at getClass().
     */
    @Override
    public final void onCarouselItemClick(CarouselItem model) {
        model.getClass();
        FeedFeature.CarouselSquare localCarouselSquare = this.carouselSquare;
        if (localCarouselSquare != null) {
            SquareCarouselSelectionListener squareCarouselListener = this.selectionListener;

            if (squareCarouselListener != null) {
                squareCarouselListener.onSquareCarouselItemClicked(localCarouselSquare, model);
            }
        }
    }

    /**
     * Reads three positions from the layout manager. Each one stays -1 if there is no layout
     * manager or no matching item.
     */
    public final void updateVisibleItems() {
        int firstStart = -1;
        int firstComplete = -1;
        int lastComplete = -1;
        LinearLayoutManager lm = this.layoutManager;
        if (lm != null) {
            lm = this.layoutManager;
            if (lm != null) {
                firstStart = lm.findFirstVisibleItemPosition();
            }
        }
        LinearLayoutManager lm2 = this.layoutManager;
        if (lm2 != null) {
            lm2 = this.layoutManager;
            if (lm2 != null) {
                firstComplete = lm2.findFirstCompletelyVisibleItemPosition();
            }
        }
        LinearLayoutManager lm3 = this.layoutManager;
        if (lm3 != null) {
            lm3 = this.layoutManager;
            if (lm3 != null) {
                lastComplete = lm3.findLastCompletelyVisibleItemPosition();
            }
        }
        // Neither a partly nor a fully visible item means nothing is on screen, so the stored
        // range stays as it is.
        if (firstComplete == -1 && firstStart == -1) {
            return;
        }
        int first, last;
        // Examples: firstStart 2 with no fully visible item gives 2..2. A firstComplete of -1 with
        // lastComplete 4 gives 4..4. Otherwise the fully visible span is used, such as 3..5.
        if (firstComplete == -1 && lastComplete == -1) {
            first = firstStart;
            last = firstStart;
        } else if (firstComplete == -1) {
            last = lastComplete;
            first = last;
        } else {
            first = firstComplete;
            last = lastComplete;
        }
        // The same range as last time sends no payloads, so repeated calls for an unchanged layout
        // do nothing.
        if (first == this.firstVisiblePosition && last == this.lastVisiblePosition) {
            return;
        }
        this.firstVisiblePosition = first;
        this.lastVisiblePosition = last;
        // The new range is stored before this check, so a range with an end of -1 is remembered
        // but sends no payloads.
        if (first == -1 || last == -1) {
            return;
        }
        FeedFeature.CarouselSquare localCarouselSquare = this.carouselSquare;
        if (localCarouselSquare != null) {

            CarouselSquareFeedFeature squareFeedFeature;
            List<CarouselItem> items;
            IntRange indices;
            // If the feature or its item list is null, the fallback range 0..0 still notifies
            // position 0 once.
            if (localCarouselSquare != null && (squareFeedFeature = localCarouselSquare.getFeature()) != null
                    && (items = squareFeedFeature.getItems()) != null) {
                indices = ArrayUtils.indicesOf((Collection) items);
            } else {
                indices = new IntRange(0, 0);
            }
            int index = indices.getFirst();
            int lastIndex = indices.getLast();
            // An empty range, with its first index above its last, notifies no item.
            if (index <= lastIndex) {
                // Items inside the visible range are flagged with 1, all others with 0.
                while (true) {
                    // Example: range 1..2 over four items sends 1 to positions 1 and 2, and 0 to
                    // positions 0 and 3.
                    if (first <= index && index <= last) {
                        RecyclerAdapter recyclerAdapter = this.recyclerAdapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.notifyItemChanged(index, 1);
                        }
                    } else {
                        RecyclerAdapter recyclerAdapter2 = this.recyclerAdapter;
                        if (recyclerAdapter2 != null) {
                            recyclerAdapter2.notifyItemChanged(index, 0);
                        }
                    }
                    // Stopping on equality before the increment means the index never steps past
                    // lastIndex, even at Integer.MAX_VALUE.
                    if (index == lastIndex) {
                        return;
                    }
                    ++index;
                }
            }

        }
    }

    public final SquareCarouselSelectionListener getOnSquareCarouselItemSelected() {
        return this.selectionListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both are set again here because onDetachedFromWindow clears them from the RecyclerView.
        // Either may still be null if setup has not run yet.
        this.getBinding().recyclerView.setAdapter(this.recyclerAdapter);
        this.getBinding().recyclerView.setLayoutManager(this.layoutManager);
        // Posted to the view's message queue, so the re-attached RecyclerView can lay out before
        // positions are read.
        post(() -> {
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
            updateVisibleItems();
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach every item gets payload 0, as if nothing were visible. The index range follows
        // the same rules as in updateVisibleItems.
        FeedFeature.CarouselSquare carouselSquare = SquareCarouselView.this.carouselSquare;
        if (carouselSquare != null) {

            CarouselSquareFeedFeature squareFeedFeature = carouselSquare.getFeature();
            List<CarouselItem> items;
            IntRange indices;
            if (squareFeedFeature != null && (items = squareFeedFeature.getItems()) != null) {
                indices = ArrayUtils.indicesOf((Collection) items);
            } else {
                indices = new IntRange(0, 0);
            }
            int index = indices.getFirst();
            int lastIndex = indices.getLast();
            if (index <= lastIndex) {
                while (true) {
                    RecyclerAdapter adapter = SquareCarouselView.this.recyclerAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(index, 0);
                    }

                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }

        }
        // Resetting the stored range makes the next updateVisibleItems after re-attach see a
        // change and notify again.
        this.firstVisiblePosition = -1;
        this.lastVisiblePosition = -1;
        // Only the RecyclerView lets go of the adapter and layout manager. The fields keep them so
        // onAttachedToWindow can restore them.
        SquareCarouselView.this.getBinding().recyclerView.setAdapter(null);
        SquareCarouselView.this.getBinding().recyclerView.setLayoutManager(null);
    }

    public final void setOnSquareCarouselItemSelected(SquareCarouselSelectionListener onSquareCarouselItemSelected) {
        this.selectionListener = onSquareCarouselItemSelected;
    }

    /**
     * Must run before the carousel shows data. A null square throws at getClass(). The title is
     * read with length() directly, so it must not be null.
     */
    public final void setup(FeedFeature.CarouselSquare square) {
        square.getClass();
        this.carouselSquare = square;
        final String title = square.getFeature().getTitle(getContext());
        // A non-empty title shows the title text, and shows the icon only if the feature asks for
        // it. An empty title hides the whole title layout.
        if (!(title.length() == 0)) {
            this.getBinding().titleView.setVisibility(View.VISIBLE);
            this.getBinding().titleView.setText(title);
            this.getBinding().titleIcon.setVisibility(square.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            this.getBinding().titleLayout.setVisibility(View.GONE);
        }

        final String description = square.getFeature().getDescription(getContext());

        // The description may be null, and null or empty hides its view.
        if (!(description == null || description.length() == 0)) {
            this.getBinding().descriptionView.setVisibility(View.VISIBLE);
            this.getBinding().descriptionView.setText(description);
        } else {
            this.getBinding().descriptionView.setVisibility(View.GONE);
        }
        FeedDelimiter delimiter;
        // TOP or BOTTOM makes its own divider visible and leaves the other divider as it was. Any
        // other delimiter hides both.
        switch (delimiter = square.getFeature().getDelimiter()) {
            case TOP: {
                this.getBinding().divTop.setVisibility(View.VISIBLE);
                break;
            }
            case BOTTOM: {
                this.getBinding().divBottom.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                this.getBinding().divTop.setVisibility(View.GONE);
                this.getBinding().divBottom.setVisibility(View.GONE);
            }
        }

        final List<CarouselItem> list = square.getFeature().getItems();
        // The same 20 limits the view cache and the recycled pool for the square item type, and it
        // equals the bitmap cache capacity.
        final int cacheSize = 20;
        final int itemViewType = LayoutResourceIds.item_feed_square;

        // The adapter gets its own copy of the items and holds this view only through a
        // WeakReference as its click target.
        ArrayList items = ListUtils.copyToArrayList((Collection) list);
        final Context context = this.getContext();
        this.recyclerAdapter = new FeedAdapter(context,
                itemViewType, items, getBitmapCache(), new WeakReference(SquareCarouselView.this));

        getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        this.layoutManager = new LinearLayoutManager(getContext(), 0, false);
        this.getBinding().recyclerView.setItemViewCacheSize(cacheSize);
        this.getBinding().recyclerView.getRecycledViewPool().setMaxRecycledViews(itemViewType, cacheSize);
        this.getBinding().recyclerView.setLayoutManager(this.layoutManager);
        this.getBinding().recyclerView.setAdapter(this.recyclerAdapter);
        this.getBinding().recyclerView.setNestedScrollingEnabled(false);
        RecyclerViewUtils.configure(this.getBinding().recyclerView);
        SquareCarouselView.this.getBinding().recyclerView.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(0), 24, 0, true, false));
        (new androidx.recyclerview.widget.PagerSnapHelper()).attachToRecyclerView(SquareCarouselView.this.getBinding().recyclerView);
        SquareCarouselView.this.getBinding().recyclerView.addOnScrollListener(new ScrollDispatcher(7, this));

        // The first visibility pass is posted so it runs after the new adapter has had a chance to
        // lay out.
        post(SquareCarouselView.this::updateVisibleItems);
    }

    /**
     * Static entry point that runs updateVisibleItems on the given view.
     */
    public static void dispatchVisibleItemsUpdate(SquareCarouselView view) {
        setup$lambda$0(view);
    }

    private static final void setup$lambda$0(SquareCarouselView view) {

        view.updateVisibleItems();
    }

    /**
     * Inflates the carousel layout into this LinearLayout and starts with no recorded visible
     * range (-1, -1).
     */
    public SquareCarouselView(Context context) {

        super(context, null, 0);
        this.binding = CarouselBinding.inflate(LayoutInflater.from(context), this);
        this.firstVisiblePosition = -1;
        this.lastVisiblePosition = -1;
    }

    /**
     * Built on the first getBitmapCache call without synchronisation (LazyThreadSafetyMode.NONE).
     * Later setup calls reuse the same cache.
     */
    public final Lazy bitmapCacheLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));

}
