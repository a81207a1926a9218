package unnamed

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel

// Told when the list of downloadable mask models changes (BeautyMaskPresenter reloads its list).
interface MaskListListener {
    fun onMasksUpdated(models: List<DownloadableMaskModel>)
}
