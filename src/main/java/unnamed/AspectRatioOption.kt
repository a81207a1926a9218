package unnamed

/**
 * The crop ratio a VideoGeometry keeps (its `ratio`), chosen in VideoCropPresenter's ratio list.
 * Only the options callers name stand here: ORIGINAL keeps the frame's ratio, SCREEN the screen's,
 * CUSTOM is free-form. width and height are a fixed option's sides; these three have none (0), as
 * VideoCropPresenter takes their ratio from the frame or the screen. titleRes, iconRes, caption and
 * circular are what MultiTypeAdapter2's ratio row shows (label, tile icon, tile text, oval tile);
 * these three have a label only.
 */
enum class AspectRatioOption(
    val titleRes: Int, val width: Int = 0, val height: Int = 0,
    val iconRes: Int? = null, val caption: String? = null, val circular: Boolean = false,
) {
    ORIGINAL(StringResourceIds.label_crop_ratio_original),
    CUSTOM(StringResourceIds.label_crop_tool_custom),
    SCREEN(StringResourceIds.label_crop_ratio_wallpaper);

    /** Whether the crop box keeps its ratio while resized: every option but CUSTOM. */
    val isFixed: Boolean
        get() = this != CUSTOM

    companion object {
        /** The options of the ratio list, in order. */
        @JvmField
        val options: List<AspectRatioOption> = entries
    }
}
