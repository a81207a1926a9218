/*
 * Shows one feed carousel. setup fills the title, description and dividers from the carousel's
 * feature, builds a FeedAdapter over the items with a lazily created bitmap cache, and binds a
 * horizontal LinearLayoutManager to the RecyclerView. Attaching to a window binds the adapter and
 * manager again and posts a DispatchRunnable2 task; detaching sends every item payload 0, clears
 * the cached range and unbinds both. updateVisibleItems derives the visible range from the layout
 * manager and, only when it changed, sends payload 1 to the items inside it and 0 to the rest.
 * Item clicks go to a FeedFragment listener with the chosen editor mode.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.model.CarouselFeedFeature;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedDelimiter;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ranges.IntRange;

public final class FeedCarouselView extends LinearLayout implements CarouselItemClickListener {
   public final CarouselBinding binding;
   /**
    * NONE mode does no locking: the first getValue call creates an LruBitmapCache with argument
    * 20, and concurrent first calls could each create one.
    */
   public final Lazy bitmapCacheLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));
   /**
    * Null until setup runs; every use checks for null, so calls made before setup notify nothing.
    */
   public FeedAdapter adapter;
   public FeedFeature.Carousel carousel;
   /**
    * Set from outside; onCarouselItemClick requires it to be a FeedFragment.
    */
   public OnCarouselItemWidgetListener carouselItemWidgetListener;
   public LinearLayoutManager layoutManager;
   /**
    * Together with lastVisiblePosition, holds the range last seen by updateVisibleItems, or -1
    * when none has been seen since construction or the last detach.
    */
   public int firstVisiblePosition;
   public int lastVisiblePosition;

   public FeedCarouselView(Context context) {
      super(context, null, 0);
      this.binding = CarouselBinding.inflate(LayoutInflater.from(context), this);
      // Starting at -1 makes the first real range count as a change and trigger notifications.
      this.firstVisiblePosition = -1;
      this.lastVisiblePosition = -1;
   }

   /**
    * Static route to updateVisibleItems through the private helper below.
    */
   public static void refreshVisibleItems(FeedCarouselView view) {
      setup$lambda$0(view);
   }

   private final CarouselBinding getBinding() {
      return this.binding;
   }

   /**
    * The first call creates the cache through the lazy; the cast is needed because the Lazy field
    * is untyped.
    */
   private final BitmapCache getBitmapCache() {
      return (BitmapCache) this.bitmapCacheLazy.getValue();
   }

   private static final void setup$lambda$0(FeedCarouselView view) {
      view.updateVisibleItems();
   }

   @Override
   public final void onCarouselItemClick(CarouselItem item) {
      FeedFeature.Carousel carousel = this.carousel;
      // Clicks before setup, or with no listener set, are ignored.
      if (carousel != null) {
         OnCarouselItemWidgetListener listener = this.carouselItemWidgetListener;
         if (listener != null) {
            // Any listener that is not a FeedFragment throws ClassCastException here.
            FeedFragment feedFragment = (FeedFragment) listener;
            // Items marked for instant processing open in PROCESSING mode; all others open in
            // OPEN_FEATURE.
            EditorMode2 action = item.getInstantProcessing() ? EditorMode2.PROCESSING : EditorMode2.OPEN_FEATURE;
            feedFragment.featureMode = action;
            // index is a field on the selected EditorMode2 object itself, so the reset is seen by
            // everything that holds that object.
            action.index = 0;
            // The feature name is tracked before the presenter handles the selected item.
            feedFragment.analytics.track(new TrackingEvent(carousel.getFeature().getName()));
            feedFragment.getPresenter().onCarouselItemSelected(item);
         }
      }
   }

   // Marks the items inside the visible range with 1 and all other items with 0.
   public final void updateVisibleItems() {
      // Three reads follow: the first partly visible item, the first fully visible item and the
      // last fully visible item, each -1 when there is no manager or no such item.
      LinearLayoutManager firstManager = this.layoutManager;
      int first;
      if (firstManager != null) {
         first = firstManager.findFirstVisibleItemPosition();
      } else {
         first = -1;
      }

      LinearLayoutManager completeManager = this.layoutManager;
      int firstComplete;
      if (completeManager != null) {
         firstComplete = completeManager.findFirstCompletelyVisibleItemPosition();
      } else {
         firstComplete = -1;
      }

      LinearLayoutManager lastManager = this.layoutManager;
      int last = -1;
      if (lastManager != null) {
         last = lastManager.findLastCompletelyVisibleItemPosition();
      }

      // When neither first position is known, nothing happens and the cached range is kept.
      if (firstComplete != -1 || first != -1) {
         // Case by case: with no fully visible item the range shrinks to the partly visible first,
         // e.g. first=3 gives 3..3; with only a last fully visible item it becomes last..last;
         // otherwise it runs from the first fully visible item, so first=2, firstComplete=3,
         // last=5 gives 3..5 and the partly shown item 2 counts as hidden.
         if (firstComplete == -1 && last == -1) {
            last = first;
         } else if (firstComplete == -1) {
            first = last;
         } else {
            first = firstComplete;
         }

         // Notifications go out only when the range differs from the cached one, so repeated calls
         // with an unchanged range cost nothing.
         if (first != this.firstVisiblePosition || last != this.lastVisiblePosition) {
            this.firstVisiblePosition = first;
            this.lastVisiblePosition = last;
            // The new range is cached even when one end is still -1, but then no item is notified.
            if (first != -1 && last != -1) {
               FeedFeature.Carousel carousel = this.carousel;
               if (carousel != null) {
                  IntRange indices;
                  CarouselFeedFeature feature = carousel.getFeature();
                  List<CarouselItem> items;
                  if (feature != null && (items = feature.getItems()) != null) {
                     indices = kotlin.collections.CollectionsKt.getIndices((Collection) items);
                  } else {
                     // Without a feature or item list this fallback is 0..0, so position 0 is
                     // still notified once.
                     indices = new IntRange(0, 0);
                  }

                  int position = indices.getFirst();
                  int end = indices.getLast();
                  // An empty item list gives 0..-1 from getIndices, and this check then skips the
                  // loop.
                  if (position <= end) {
                     while (true) {
                        // The range is inclusive: with range 3..5 and 8 items, positions 3, 4 and
                        // 5 get payload 1 and positions 0 to 2 and 6 to 7 get payload 0.
                        if (first <= position && position <= last) {
                           FeedAdapter visibleAdapter = this.adapter;
                           if (visibleAdapter != null) {
                              visibleAdapter.notifyItemChanged(position, 1);
                           }
                        } else {
                           FeedAdapter hiddenAdapter = this.adapter;
                           if (hiddenAdapter != null) {
                              hiddenAdapter.notifyItemChanged(position, 0);
                           }
                        }

                        // The test comes before the increment, so the loop stops at end without
                        // overflowing when end is Integer.MAX_VALUE.
                        if (position == end) {
                           break;
                        }

                        ++position;
                     }
                  }
               }
            }
         }
      }

   }

   public final OnCarouselItemWidgetListener getOnCarouselItemWidgetListener() {
      return this.carouselItemWidgetListener;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Binds again what onDetachedFromWindow removed; before setup both values are null.
      this.getBinding().recyclerView.setAdapter(this.adapter);
      this.getBinding().recyclerView.setLayoutManager(this.layoutManager);
      // post runs the task on a later turn of the UI message loop, after this attach call has
      // returned.
      this.post(new DispatchRunnable2(this, 0));
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Every item is sent payload 0 before the adapter is removed, with the same 0..0 fallback as
      // updateVisibleItems.
      FeedFeature.Carousel carousel = this.carousel;
      if (carousel != null) {
         IntRange indices;
         CarouselFeedFeature feature = carousel.getFeature();
         List<CarouselItem> items;
         if (feature != null && (items = feature.getItems()) != null) {
            indices = kotlin.collections.CollectionsKt.getIndices((Collection) items);
         } else {
            indices = new IntRange(0, 0);
         }

         int position = indices.getFirst();
         int end = indices.getLast();
         if (position <= end) {
            while (true) {
               FeedAdapter currentAdapter = this.adapter;
               if (currentAdapter != null) {
                  currentAdapter.notifyItemChanged(position, 0);
               }

               if (position == end) {
                  break;
               }

               ++position;
            }
         }
      }

      // Clearing the cached range makes the first update after attaching again notify, even if the
      // range is the same as before.
      this.firstVisiblePosition = -1;
      this.lastVisiblePosition = -1;
      // Unbinding here is undone by onAttachedToWindow, which sets the same adapter and manager
      // again.
      this.getBinding().recyclerView.setAdapter(null);
      this.getBinding().recyclerView.setLayoutManager(null);
   }

   public final void setOnCarouselItemWidgetListener(OnCarouselItemWidgetListener listener) {
      this.carouselItemWidgetListener = listener;
   }

   /**
    * Requires a non-null carousel whose feature is non-null, because the feature is used here
    * without the null checks made elsewhere.
    */
   public final void setup(FeedFeature.Carousel carousel) {
      this.carousel = carousel;
      CarouselFeedFeature feature = carousel.getFeature();
      Context context = this.getContext();
      String title = feature.getTitle(context);
      // An empty title hides the whole title layout; otherwise the title shows and the icon is
      // VISIBLE (0) or GONE (8) by showIcon.
      if (title.length() > 0) {
         this.getBinding().titleView.setVisibility(0);
         this.getBinding().titleView.setText(title);
         this.getBinding().titleIcon.setVisibility(carousel.getFeature().getShowIcon() ? 0 : 8);
      } else {
         this.getBinding().titleLayout.setVisibility(8);
      }

      CarouselFeedFeature descriptionFeature = carousel.getFeature();
      Context descriptionContext = this.getContext();
      String description = descriptionFeature.getDescription(descriptionContext);
      // A null or empty description hides the view with GONE (8).
      if (description != null && description.length() != 0) {
         this.getBinding().descriptionView.setVisibility(0);
         this.getBinding().descriptionView.setText(description);
      } else {
         this.getBinding().descriptionView.setVisibility(8);
      }

      FeedDelimiter delimiter = carousel.getFeature().getDelimiter();
      // TOP shows only divTop and BOTTOM only divBottom, leaving the other divider as it was; any
      // other value hides both, and a null delimiter throws NullPointerException from the switch.
      switch (delimiter) {
         case TOP:
            this.getBinding().divTop.setVisibility(0);
            break;
         case BOTTOM:
            this.getBinding().divBottom.setVisibility(0);
            break;
         default:
            this.getBinding().divTop.setVisibility(8);
            this.getBinding().divBottom.setVisibility(8);
            break;
      }

      List<CarouselItem> items = carousel.getFeature().getItems();
      Context adapterContext = this.getContext();
      ArrayList list = ListUtils.copyToArrayList((Collection) items);
      // The view is passed inside a WeakReference, which by itself does not keep the view
      // reachable.
      this.adapter = new FeedAdapter(adapterContext, LayoutResourceIds.item_feed_carousel, list, this.getBitmapCache(), new WeakReference<>(this));
      this.getContext();
      // Orientation 0 is horizontal, and false keeps the normal item order.
      this.layoutManager = new LinearLayoutManager(getContext(), 0, false);
      // Keeps up to 5 off-screen item views ready, and the next line caps recycled views of the
      // carousel item layout at 5.
      this.getBinding().recyclerView.setItemViewCacheSize(5);
      this.getBinding().recyclerView.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_feed_carousel, 5);
      this.getBinding().recyclerView.setLayoutManager(this.layoutManager);
      this.getBinding().recyclerView.setAdapter(this.adapter);
      // Nested scrolling is off, so this list's scrolling is not passed to a nested-scrolling
      // parent.
      this.getBinding().recyclerView.setNestedScrollingEnabled(false);
      RecyclerView recyclerView = this.getBinding().recyclerView;
      SpacingDecoration spacing = new SpacingDecoration(DensityUtils.dpToPx(8), DensityUtils.dpToPx(0), 16, 0, true, true);
      recyclerView.addItemDecoration(spacing);
      // Posts the task with variant 1, to run after setup has returned.
      this.post(new DispatchRunnable2(this, 1));
   }
}
