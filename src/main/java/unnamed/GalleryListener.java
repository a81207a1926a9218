package unnamed;

import android.widget.ImageView;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;

/**
 * Callback of the feed's gallery widget: a media thumbnail to load, and the buttons of its error
 * stub (ErrorClickListener).
 */
public interface GalleryListener {
    void loadMediaInto(FeedFeature.Gallery gallery, Media media, ImageView imageView);

    /** The empty gallery's "record video" button. */
    void onRequestCamera();

    /** The missing-permission stub's "continue" button. */
    void onAllowAccess();
}
