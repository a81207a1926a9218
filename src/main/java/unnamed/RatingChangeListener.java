package unnamed;

/**
 * Marks the one that SimpleRatingView tells of a new rating: the view hands the rating to the
 * RateAppDialogFragment that it is set to.
 */
public interface RatingChangeListener {
}
