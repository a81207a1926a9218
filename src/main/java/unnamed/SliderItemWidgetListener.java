package unnamed;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * Callback of the feed's slider widget when one of its items is tapped.
 */
public interface SliderItemWidgetListener {
    void onSliderItemClicked(FeedFeature.Slider slider, CarouselItem carouselItem);
}
