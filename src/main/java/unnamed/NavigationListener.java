package unnamed;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * FeedFragment2's taps that lead to another screen: the try-video card and a small carousel item.
 */
public interface NavigationListener {
    void onTryVideoClicked(FeedFeature.TryVideo tryVideo);

    void onCarouselSmallClicked(FeedFeature.CarouselSmall carouselSmall, CarouselItem item);
}
