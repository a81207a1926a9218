package unnamed

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend

// A mask/filter item of the editor's picker: the mask's data (as in MaskInfo) plus its picker state
// (lock, pro badge). Written from its one constructor call (ValueProvider6) and its readers.
data class FilterItem2(
    @JvmField val id: String,
    @JvmField val analyticsName: String?,
    @JvmField val title: String,
    @JvmField val titleCis: String,
    @JvmField val titleDefault: String,
    @JvmField val previewUrl: String,
    @JvmField val imageUrlFemale: String,
    @JvmField val filename: String,
    @JvmField val skId: Int,
    @JvmField val isSupportIntensity: Boolean,
    @JvmField val isPremium: Boolean,
    @JvmField val isNew: Boolean,
    @JvmField val maskModel: DownloadableMaskModel?,
    @JvmField val maskInfo: List<*>,
    @JvmField val isFree: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val showProBadge: Boolean,
    @JvmField val isNewGraph: Boolean,
    @JvmField val variant: Int,
    @JvmField val blend: Blend,
    @JvmField val pickerUiState: String?,
    @JvmField val dostonBanners: List<*>,
) {
    /** Read by SortedEventCoroutine kind 8 (a pipeline is built only for an enabled filter); nothing in the tree sets it. */
    @JvmField var enabled: Boolean = false

    fun displayName(): String = title
}
