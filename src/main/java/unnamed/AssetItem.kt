package unnamed

/**
 * One texture in the double exposure tool's category list (SyvaVexTool.buildAssetItems): its list
 * position as id, its name, the preview shown and whether it is the selected one.
 */
class AssetItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val previewUrl: String,
    @JvmField val selected: Boolean,
    @JvmField val hasLoader: Boolean
)
