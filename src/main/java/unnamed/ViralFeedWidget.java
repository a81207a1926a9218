/*
 * Shows one viral feed feature as a titled, horizontally scrolling strip of items. The constructor
 * inflates CarouselBinding into this layout, and setup then fills the header from the feature's
 * title, icon flag, description and delimiter. setup also gives the RecyclerView a fresh
 * MultiTypeAdapter over a copy of the feature's items. The adapter holds this widget only through
 * a WeakReference, so it does not keep the widget alive.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Horizontal list of viral feed items (item_feed_viral). The item adapter holds this widget
 * weakly as its ViralItemListener; a tapped item reaches listener through SwitchLambda kind 27.
 */
public final class ViralFeedWidget extends LinearLayout implements ViralItemListener {

    public final CarouselBinding binding;
    /**
     * Null until setOnViralItemWidgetListener runs.
     */
    public ViralListener listener;
    /**
     * The feature last passed to setup; null before the first call.
     */
    public FeedFeature.Viral feature;

    public ViralFeedWidget(Context context) {
        super(context, null, 0);
        this.binding = CarouselBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void setOnViralItemWidgetListener(ViralListener listener) {
        this.listener = listener;
    }

    public final void setup(FeedFeature.Viral viral) {
        this.feature = viral;
        String title = viral.getFeature().getTitle(getContext());
        // An empty title hides the whole title row, icon included. Otherwise the text is shown and
        // the icon follows getShowIcon.
        if (title.length() > 0) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(title);
            binding.titleIcon.setVisibility(viral.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            binding.titleLayout.setVisibility(View.GONE);
        }
        String description = viral.getFeature().getDescription(getContext());
        // A null or empty description hides the view, so it takes no space.
        if (description != null && description.length() > 0) {
            binding.descriptionView.setVisibility(View.VISIBLE);
            binding.descriptionView.setText(description);
        } else {
            binding.descriptionView.setVisibility(View.GONE);
        }
        // TOP and BOTTOM show only their own divider and leave the other one's visibility as it
        // was; any other delimiter hides both.
        switch (viral.getFeature().getDelimiter()) {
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
        // A new adapter is built on every setup call over a copy of the items, so later changes to
        // the feature's list do not reach the adapter's list.
        MultiTypeAdapter adapter = new MultiTypeAdapter(getContext(), LayoutResourceIds.item_feed_viral,
                new ArrayList(viral.getFeature().getItems()), new LruBitmapCache(20), new WeakReference(this));
        // Orientation 0 is horizontal, and the layout is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.recyclerView.setAdapter(adapter);
        // With nested scrolling off, scrolling this list does not drive the enclosing scroll.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }
}
