package unnamed;

import android.widget.ImageView;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;

/**
 * Callback of the feed's video widget when one of its videos is tapped.
 */
public interface OnVideoWidgetListener {
    void onVideoItemClicked(FeedFeature.Video video, Media media, ImageView imageView);
}
