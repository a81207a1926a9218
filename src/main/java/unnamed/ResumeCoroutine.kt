/*
 * Fetches all beauties through the factory cast to MaskDownloadRepository, then passes them to
 * runOnUi.
 */
package unnamed

import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository

suspend fun BeautyEditorPresenter.resumeCoroutine() {
    val allBeauties = (beautyModelFactory as MaskDownloadRepository).allBeauties()
    runOnUi(FilterResult(10, this, allBeauties))
}
