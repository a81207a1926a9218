package unnamed;

import com.norrebex.gradient.photo.model.CarouselItem;

/**
 * Item click of a feed carousel widget: its list's view holders hand the tapped item to the widget
 * that owns the adapter.
 */
public interface CarouselItemClickListener {
    void onCarouselItemClick(CarouselItem item);
}
