package unnamed;

import android.widget.ImageView;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;

/**
 * Callback of the feed's gallery widget when one of its media thumbnails is tapped.
 */
public interface GalleryListener {
    void loadMediaInto(FeedFeature.Gallery gallery, Media media, ImageView imageView);
}
