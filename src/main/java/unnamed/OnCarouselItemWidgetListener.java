package unnamed;

/**
 * Listener that the feed's carousel widget holds; the widget hands the click to the feed fragment
 * behind it.
 */
public interface OnCarouselItemWidgetListener {
}
