package unnamed;

import android.widget.ImageView;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;

/**
 * Taps on the feed's live, try-video, small carousel and media cards.
 */
public interface MenuListener {
    void onLiveClicked(FeedFeature.Live live);

    void onTryVideoClicked(FeedFeature.TryVideo tryVideo);

    void onCarouselSmallClicked(FeedFeature.CarouselSmall carouselSmall, CarouselItem item);

    void onMediaClicked(Media media, ImageView imageView, int position);
}
