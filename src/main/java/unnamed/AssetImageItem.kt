package unnamed

/**
 * One image of a double exposure texture (SyvaVexTool.buildImageItems): the image name as id, the
 * tool's feature, and the preview and full image addresses of the texture asset.
 */
class AssetImageItem(
    @JvmField val id: String,
    @JvmField val feature: FeatureType,
    @JvmField val hasLoader: Boolean,
    @JvmField val previewUrl: String,
    @JvmField val imageUrl: String
)
