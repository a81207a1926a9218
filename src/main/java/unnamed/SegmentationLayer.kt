package unnamed

/** A layer that segmentation can separate. */
enum class SegmentationLayer {
    BACK,
    SKIN,
}
