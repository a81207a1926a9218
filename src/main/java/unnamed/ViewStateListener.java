package unnamed;

import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * Told when the feed's gallery card comes into view and leaves it.
 */
public interface ViewStateListener {
    void onGalleryShown(FeedFeature.Gallery gallery);

    void onGalleryHidden(FeedFeature.Gallery gallery);
}
