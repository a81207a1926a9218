/*
 * Callback that receives a clicked CarouselItem together with a FeedFeature.CarouselLarge.
 */
package unnamed;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;

public interface CarouselItemListener {
    void onItemClicked(FeedFeature.CarouselLarge carouselLarge, CarouselItem carouselItem);
}
