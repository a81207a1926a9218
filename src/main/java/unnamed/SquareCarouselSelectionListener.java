package unnamed;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * Callback of the feed's square carousel widget when one of its items is tapped.
 */
public interface SquareCarouselSelectionListener {
    void onSquareCarouselItemClicked(FeedFeature.CarouselSquare carouselSquare, CarouselItem carouselItem);
}
