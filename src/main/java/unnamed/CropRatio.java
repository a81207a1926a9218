package unnamed;

/**
 * The ratios of the photo crop tool's list, in list order (CropPresenter.buildRatioOptions).
 * CanvasView.setCropRatio keys on the ordinal: CROP_CUSTOM is free-form, the others fix the
 * crop frame to the ratio in their names.
 */
public enum CropRatio {
    CROP_CUSTOM,
    CROP_1_1,
    CROP_3_4,
    CROP_4_5,
    CROP_9_16,
    CROP_16_9,
    CROP_5_7,
    CROP_2_3
}
