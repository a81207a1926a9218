/*
 * Shows one small-carousel feed feature as a title row, an optional description, optional dividers
 * and a horizontal list. setup fills all of these from the feature and keeps it. Taps on list
 * items come back through onCarouselItemClick, which sends them on with that feature. A tap that
 * arrives before setup has run, or while no listener is set, is dropped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Horizontal carousel of small feed items (item_feed_trending). Item clicks go to the listener's
 * onCarouselSmallClicked together with the feature.
 */
public final class SmallCarouselView extends LinearLayout implements CarouselItemClickListener {

    public final CarouselBinding binding;
    public MenuListener listener;
    /**
     * Set by setup; onCarouselItemClick reads it and does nothing while it is null.
     */
    public FeedFeature.CarouselSmall carouselSmall;

    public SmallCarouselView(Context context) {
        super(context, null, 0);
        this.binding = CarouselBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void setOnSmallCarouselItemWidgetListener(MenuListener listener) {
        this.listener = listener;
    }

    /** The click is dropped if setup has not run yet or no listener is set. */
    @Override
    public final void onCarouselItemClick(CarouselItem model) {
        FeedFeature.CarouselSmall feature = this.carouselSmall;
        MenuListener smallListener = this.listener;
        if (feature != null && smallListener != null) {
            smallListener.onCarouselSmallClicked(feature, model);
        }
    }

    public final void setup(FeedFeature.CarouselSmall small) {
        // Stored before anything else, so taps from the new list already find the feature.
        this.carouselSmall = small;
        String title = small.getFeature().getTitle(getContext());
        // An empty title hides the whole title layout, icon included. A non-empty title shows the
        // text and shows the icon only when the feature asks for it.
        if (title.length() > 0) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(title);
            binding.titleIcon.setVisibility(small.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            binding.titleLayout.setVisibility(View.GONE);
        }
        String description = small.getFeature().getDescription(getContext());
        // A null or empty description hides the view, so no blank line is left.
        if (description != null && description.length() > 0) {
            binding.descriptionView.setVisibility(View.VISIBLE);
            binding.descriptionView.setText(description);
        } else {
            binding.descriptionView.setVisibility(View.GONE);
        }
        // TOP and BOTTOM each make one divider visible and leave the other as it already was. Any
        // other delimiter hides both dividers.
        switch (small.getFeature().getDelimiter()) {
            case TOP:
                binding.divTop.setVisibility(View.VISIBLE);
                break;
            case BOTTOM:
                binding.divBottom.setVisibility(View.VISIBLE);
                break;
            default:
                binding.divTop.setVisibility(View.GONE);
                binding.divBottom.setVisibility(View.GONE);
                break;
        }
        // The list gets its own copy of the feature's items, a bitmap cache of 20 entries and a
        // weak reference to this view as its click target.
        FeedAdapter adapter = new FeedAdapter(getContext(), LayoutResourceIds.item_feed_trending,
                new ArrayList(small.getFeature().getItems()), new LruBitmapCache(20), new WeakReference(this));
        // Orientation 0 is horizontal, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off for this inner list.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }
}
