package unnamed

/**
 * One entry of a texture or lens picker: its id, a drawable (-1 when the image comes from
 * imageSource), the preview image, the full image to apply, its key, and whether it is the
 * selected entry.
 */
data class FilterItem3(
    @JvmField val id: Int,
    @JvmField val imageResId: Int,
    @JvmField val imageSource: String,
    @JvmField val imageUrl: String,
    @JvmField val key: String,
    @JvmField var isActive: Boolean,
)
