package unnamed;

import android.widget.ImageView;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;

/**
 * Callbacks of the feed's recent widget: a tap on a recent item, and the remove action on it.
 */
public interface RecentWidgetListener {
    void onRecentItemClicked(FeedFeature.Recent recent, Media media, ImageView imageView);

    void onRecentRemoveRequested(FeedFeature.Recent recent, Media media, ImageView imageView);
}
