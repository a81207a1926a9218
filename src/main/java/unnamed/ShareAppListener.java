package unnamed;

import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * Callback of the feed's share-the-app widget when its share container is tapped.
 */
public interface ShareAppListener {
    void onShareAppClicked(FeedFeature.ShareApp shareApp);
}
