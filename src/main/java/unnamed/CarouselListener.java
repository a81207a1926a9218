/*
 * Callback fired when a carousel item from a tiles feed feature is bound to its image view.
 */
package unnamed;

import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;

public interface CarouselListener {

    void onCarouselItemBound(final FeedFeature.Tiles tiles, final CarouselItem carouselItem, final ImageView imageView);
}
