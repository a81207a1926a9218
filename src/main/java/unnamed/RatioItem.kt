package unnamed

/**
 * A row of the video crop's ratio list (MultiTypeAdapter2 kind 6): the option, the ratio its
 * preview tile is sized by, and whether it is the applied one. VideoCropPresenter builds them.
 */
data class RatioItem(val preset: AspectRatioOption, val ratio: Float, val selected: Boolean)
