package unnamed

/**
 * The segmentation filters one editor step was made with: each layer, and whether the step's
 * preview used it (ElreLioPresenterShowImage records one per step id).
 */
data class StepFilters(val used: Map<SegmentationLayer, Boolean>)
